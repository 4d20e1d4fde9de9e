/*
 * These tests drive SettingsActivity under Robolectric, along with the HealthDataActivity and
 * MetricsActivity screens it opens. Each test clicks rows and dialog controls, then checks the
 * started intents, the activity result and the stored preferences. The tap helper clicks a row and
 * returns the intent Robolectric recorded as started, or null when nothing started. installHandler
 * registers a matching activity so that an implicit intent resolves. clickDialogButton presses a
 * button on the latest AlertDialog and drains the main looper. The preferences field opens the
 * private file the screens write, so tests can both seed values and read back results.
 */
package com.telrania.sixpackabsworkout.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.telrania.sixpackabsworkout.R;
import com.telrania.sixpackabsworkout.myprofile.MyProfileActivity;
import com.telrania.sixpackabsworkout.reminder.ReminderActivity;
import com.telrania.sixpackabsworkout.settings.healthdata.HealthDataActivity;
import com.telrania.sixpackabsworkout.settings.metrics.MetricsActivity;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The settings rows, and the health data and units screens that two of them open. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences =
            context.getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE);
    /**
     * JUnit creates a new test instance for each test method, so every test starts from a freshly
     * created, started and resumed activity.
     */
    private final SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

    private Intent tap(int row) {
        activity.findViewById(row).performClick();
        // getNextStartedActivity consumes the recorded intent. Several taps in a row therefore
        // each return their own intent, and a tap that starts nothing returns null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Lets the intent's action resolve, as an installed app would. */
    private void installHandler(String action, String type) throws IntentFilter.MalformedMimeTypeException {
        IntentFilter filter = new IntentFilter(action);
        // An implicit intent sent with startActivity resolves only against filters in the default
        // category, so the filter needs it to match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // A data type is added only for intents that carry a MIME type, such as the plain-text
        // send used for feedback.
        if (type != null) {
            filter.addDataType(type);
        }
        ComponentName handler = new ComponentName("org.example.handler", "org.example.handler.Main");
        // The activity must be registered before a filter can be attached to it.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(handler);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(handler, filter);
    }

    private void clickDialogButton(int which) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(which).performClick();
        // Draining the main looper runs any work the click posted, such as the dismissal or the
        // listener, before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachRowOpensTheScreenItNames() {
        // Because each tap consumes its own intent, the four checks are independent of one
        // another.
        assertEquals(MyProfileActivity.class.getName(), tap(R.id.text_myprofile).getComponent().getClassName());
        assertEquals(HealthDataActivity.class.getName(), tap(R.id.text_health_data).getComponent().getClassName());
        assertEquals(MetricsActivity.class.getName(), tap(R.id.text_units).getComponent().getClassName());
        assertEquals(ReminderActivity.class.getName(), tap(R.id.text_remind_me).getComponent().getClassName());
    }

    @Test
    public void languageIsStoredAppliedAndReturnedWithData() {
        // Seeding index 2 lets the next check prove that the dialog preselects the stored
        // language.
        preferences.edit().putInt("language", 2).commit();
        activity.findViewById(R.id.text_language_options).performClick();
        ListView languages = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
        assertEquals(2, languages.getCheckedItemPosition());
        // Picking a language changes the process-wide default locale, so the old one is saved here
        // and restored in finally; later tests would otherwise run in French.
        Locale before = Locale.getDefault();
        try {
            // Choosing position 3 must store 3, set the default locale to French and reload the
            // resources, which the translated toolbar title confirms.
            languages.performItemClick(null, 3, 3);
            assertEquals(3, preferences.getInt("language", 0));
            assertEquals("fr", Locale.getDefault().getLanguage());
            assertEquals("Paramètres", activity.getResources().getString(R.string.toolbar_name_settings));
        } finally {
            Locale.setDefault(before);
        }
        // A language change ends the screen with RESULT_OK and a result intent.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNotNull(shadowOf(activity).getResultIntent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void restartAndDeleteDataConfirmWithAResultWithoutData() {
        activity.findViewById(R.id.text_restart_progress).performClick();
        clickDialogButton(AlertDialog.BUTTON_NEGATIVE);
        // The negative button only dismisses the restart dialog; the activity keeps running.
        assertFalse(ShadowAlertDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.text_delete_data).performClick();
        clickDialogButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Confirming the delete also ends the screen with RESULT_OK but with no result intent,
        // which sets it apart from a language change.
        assertNull(shadowOf(activity).getResultIntent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void speechRowsStartTheirSystemScreensWhenOneResolves() throws Exception {
        // With no handler installed, the tap starts nothing and returns null.
        assertNull(tap(R.id.text_download_tts_data));
        installHandler("android.speech.tts.engine.INSTALL_TTS_DATA", null);
        installHandler("com.android.settings.TTS_SETTINGS", null);
        assertEquals("android.speech.tts.engine.INSTALL_TTS_DATA", tap(R.id.text_download_tts_data).getAction());
        assertEquals("com.android.settings.TTS_SETTINGS", tap(R.id.text_tts_setting).getAction());
    }

    @Test
    public void feedbackWritesToTheFeedbackAddressAndPrivacyOpensThePage() throws Exception {
        installHandler(Intent.ACTION_SEND, "text/plain");
        // The send handler installed above lets the feedback intent resolve; without it, tap would
        // return null.
        Intent email = tap(R.id.text_feedback);
        assertEquals("feedback@mail.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The subject is the app name followed by " Feedback".
        assertEquals(context.getString(R.string.app_name) + " Feedback", email.getStringExtra(Intent.EXTRA_SUBJECT));

        activity.findViewById(R.id.text_privacy).performClick();
        // The privacy page is recorded on the application rather than on the activity, so it is
        // read from the application's shadow.
        Intent page = shadowOf((Application) context).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(context.getString(R.string.privacy_policy_url), page.getDataString());
    }

    @Test
    public void healthDataStoresTheGenderAndTheHeight() {
        HealthDataActivity health = Robolectric.buildActivity(HealthDataActivity.class).setup().get();
        health.findViewById(R.id.rl_gender).performClick();
        ListView genders = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
        // With nothing stored, index 1 is preselected.
        assertEquals(1, genders.getCheckedItemPosition());
        genders.performItemClick(null, 0, 0);
        // The default of 1 passed to getInt means a 0 can only come from the click writing it.
        assertEquals(0, preferences.getInt("gender_key", 1));
        assertEquals("Male", ((TextView) health.findViewById(R.id.tv_gender_value)).getText().toString());

        health.findViewById(R.id.rl_height).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("182");
        clickDialogButton(AlertDialog.BUTTON_POSITIVE);
        // The saved value is shown with "Cm" appended directly, with no space: 182 becomes
        // "182Cm".
        assertEquals("182Cm", ((TextView) health.findViewById(R.id.tv_height_value)).getText().toString());
        // The false default means this passes only if saving the height stored the mode flag as
        // true.
        assertTrue(preferences.getBoolean("com.telrania.weightloss.extra.EXTRA_CURRENT_HEIGHT_MODE", false));
    }

    @Test
    public void unitChoicesAreStoredAndShownAgain() {
        MetricsActivity metrics = Robolectric.buildActivity(MetricsActivity.class).setup().get();
        metrics.findViewById(R.id.check_metrics_checked).performClick();
        // A second instance shows the first box unchecked and the second checked, so the choice
        // was read back from storage and not kept in the first screen.
        MetricsActivity reopened = Robolectric.buildActivity(MetricsActivity.class).setup().get();
        assertFalse(((CheckBox) reopened.findViewById(R.id.check_metrics_checked)).isChecked());
        assertTrue(((CheckBox) reopened.findViewById(R.id.check_metrics_enabled)).isChecked());
    }
}
