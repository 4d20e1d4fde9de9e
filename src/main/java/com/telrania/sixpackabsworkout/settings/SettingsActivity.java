/*
 * Runs the settings screen. onCreate sets up the toolbar with up navigation, binds each settings
 * row to a SettingsClickListener carrying a code, and binds the privacy row to
 * PrivacyClickListener. The static entry points forward to instance methods that open the profile,
 * health data, metrics or reminder screens, show the language, restart or delete dialogs, or fire
 * system intents for TTS and feedback. The chosen language is stored as an index under "language"
 * in the same preference file RestActivity uses, and both setLanguage and showLanguageDialog read
 * it from there.
 */
package com.telrania.sixpackabsworkout.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.telrania.sixpackabsworkout.R;
import com.telrania.sixpackabsworkout.myprofile.MyProfileActivity;
import com.telrania.sixpackabsworkout.reminder.ReminderActivity;
import com.telrania.sixpackabsworkout.settings.healthdata.HealthDataActivity;
import com.telrania.sixpackabsworkout.settings.metrics.MetricsActivity;

import app.chart.util.LocaleHelper;

import app.core.main.settings.DeleteDataCancelListener;
import app.core.main.settings.DeleteDataConfirmListener;
import app.core.main.settings.LanguageSelectListener;
import app.core.main.settings.PrivacyClickListener;
import app.core.main.settings.RestartCancelListener;
import app.core.main.settings.RestartConfirmListener;

import java.util.HashMap;

import unnamed.SettingsClickListener;

public final class SettingsActivity extends AppCompatActivity {
    public Toolbar toolbar;
    /**
     * Raw map from view id to view, filled lazily by findCachedView.
     */
    public HashMap viewCache;

    // Stores the chosen language and applies its locale right away.
    public static final void setLanguage(SettingsActivity activity, int language) {
        // The index is stored as given, with no range check; it is the same number
        // showLanguageDialog later uses as the pre-checked row.
        SharedPreferences.Editor edit = activity.getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", MODE_PRIVATE).edit();
        edit.putInt("language", language);
        edit.apply();
        // This reads back the value just written. apply() has already updated memory, so this read
        // sees language.
        String languageCode = LocaleHelper.getLanguageCode(activity.getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", MODE_PRIVATE).getInt("language", 0));
        // The locale is set on this activity using the code LocaleHelper derives from the stored
        // index.
        LocaleHelper.setAppLocale(activity, languageCode);
    }

    /**
     * Each text row gets its own SettingsClickListener, with codes 1 to 9 and then 0, ten in all.
     * The privacy row shares the single PrivacyClickListener instance. Which action each code
     * triggers is decided by the listener.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_settings);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar_settings);
        setSupportActionBar(this.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Each step re-reads the action bar and skips its call when the bar is null.
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getResources().getString(R.string.toolbar_name_settings));
        }
        ((TextView) findCachedView(R.id.text_myprofile)).setOnClickListener(new SettingsClickListener(1, this));
        ((TextView) findCachedView(R.id.text_health_data)).setOnClickListener(new SettingsClickListener(2, this));
        ((TextView) findCachedView(R.id.text_units)).setOnClickListener(new SettingsClickListener(3, this));
        ((TextView) findCachedView(R.id.text_language_options)).setOnClickListener(new SettingsClickListener(4, this));
        ((TextView) findCachedView(R.id.text_delete_data)).setOnClickListener(new SettingsClickListener(5, this));
        ((TextView) findCachedView(R.id.text_remind_me)).setOnClickListener(new SettingsClickListener(6, this));
        ((TextView) findCachedView(R.id.text_restart_progress)).setOnClickListener(new SettingsClickListener(7, this));
        ((TextView) findCachedView(R.id.text_download_tts_data)).setOnClickListener(new SettingsClickListener(8, this));
        ((TextView) findCachedView(R.id.text_tts_setting)).setOnClickListener(new SettingsClickListener(9, this));
        ((TextView) findCachedView(R.id.text_feedback)).setOnClickListener(new SettingsClickListener(0, this));
        ((TextView) findCachedView(R.id.text_privacy)).setOnClickListener(PrivacyClickListener.INSTANCE);
    }

    public final void showLanguageDialog() {
        String[] languages = {"English", "中文", "Português", "français", "italiano", "русский", "हिंदी"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.select_language));
        // The stored index picks the pre-checked entry, so index n checks languages[n]; for
        // example, 2 checks "Português", and 0, the default when nothing is stored, checks
        // "English".
        int checkedItem = getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", MODE_PRIVATE).getInt("language", 0);
        // Choosing an entry is handled by LanguageSelectListener, which receives this activity.
        LanguageSelectListener languageSelectListener = new LanguageSelectListener(this);
        builder.setSingleChoiceItems(languages, checkedItem, languageSelectListener);
        builder.create().show();
    }

    public final void showRestartDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Restart Progress");
        builder.setMessage("All of the Progress will be lost..!");
        // RestartConfirmListener is given this activity and runs when Restart is pressed; Cancel
        // uses the shared RestartCancelListener.
        builder.setPositiveButton(getResources().getString(R.string.restart), new RestartConfirmListener(this));
        builder.setNegativeButton(getResources().getString(R.string.cancel), RestartCancelListener.INSTANCE);
        builder.create().show();
    }

    public final void showDeleteDataDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The title, message and button labels match the restart dialog; only the confirm and
        // cancel listeners differ.
        builder.setTitle("Restart Progress");
        builder.setMessage("All of the Progress will be lost..!");
        builder.setPositiveButton(getResources().getString(R.string.restart), new DeleteDataConfirmListener(this));
        builder.setNegativeButton(getResources().getString(R.string.cancel), DeleteDataCancelListener.INSTANCE);
        builder.create().show();
    }

    public final void launchTtsSettings() {
        try {
            Intent intent = new Intent();
            intent.setAction("com.android.settings.TTS_SETTINGS");
            // FLAG_ACTIVITY_NEW_TASK starts the system TTS settings in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // resolveActivity returns null when no activity handles the action, and then nothing
            // starts. The catch still covers startActivity throwing ActivityNotFoundException,
            // which is printed and swallowed.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public final void openHealthData() {
        startActivity(new Intent(this, HealthDataActivity.class));
    }

    public final void installTtsData() {
        Intent intent = new Intent();
        intent.setAction("android.speech.tts.engine.INSTALL_TTS_DATA");
        // Only the resolveActivity check guards this launch; unlike launchTtsSettings, there is no
        // catch around startActivity.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    public final void openMetrics() {
        startActivity(new Intent(this, MetricsActivity.class));
    }

    public final void openMyProfile() {
        startActivity(new Intent(this, MyProfileActivity.class));
    }

    public final void openReminder() {
        startActivity(new Intent(this, ReminderActivity.class));
    }

    public final void sendFeedback() {
        // A plain-text SEND intent with one recipient and a subject made of the app name plus "
        // Feedback"; for example, an app name of "Abs" gives "Abs Feedback".
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        String[] recipients = new String[1];
        recipients[0] = "feedback@mail.example";
        intent.putExtra("android.intent.extra.EMAIL", recipients);
        StringBuilder sb = new StringBuilder();
        String appName = getResources().getString(R.string.app_name);
        sb.append(appName);
        sb.append(" Feedback");
        intent.putExtra("android.intent.extra.SUBJECT", sb.toString());
        // No chooser is built: the intent goes straight to startActivity when some app resolves
        // it, and otherwise the tap does nothing.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    // Entry points used by the click listeners.
    public static final void onFeedbackClicked(SettingsActivity settingsActivity) {
        settingsActivity.sendFeedback();
    }

    public static final void onHealthDataClicked(SettingsActivity settingsActivity) {
        settingsActivity.openHealthData();
    }

    public static final void onLanguageClicked(SettingsActivity settingsActivity) {
        settingsActivity.showLanguageDialog();
    }

    public static final void onMetricsClicked(SettingsActivity settingsActivity) {
        settingsActivity.openMetrics();
    }

    public static final void onMyProfileClicked(SettingsActivity settingsActivity) {
        settingsActivity.openMyProfile();
    }

    public static final void onRemindMeClicked(SettingsActivity settingsActivity) {
        settingsActivity.openReminder();
    }

    /**
     * Delete data shows its own dialog, separate from restart; both only open a dialog, and the
     * work happens in their confirm listeners.
     */
    public static final void onDeleteDataClicked(SettingsActivity settingsActivity) {
        settingsActivity.showDeleteDataDialog();
    }

    public static final void onRestartClicked(SettingsActivity settingsActivity) {
        settingsActivity.showRestartDialog();
    }

    public static final void onTtsDataInstallClicked(SettingsActivity settingsActivity) {
        settingsActivity.installTtsData();
    }

    public static final void onTtsSettingClicked(SettingsActivity settingsActivity) {
        settingsActivity.launchTtsSettings();
    }

    // Looks a view up by id once and keeps it for later calls.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        // A null lookup is cached too but still misses this check, so such ids are searched again
        // on each call.
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // onBackPressed handles leaving the screen; the superclass result is still returned to the
        // toolbar.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
