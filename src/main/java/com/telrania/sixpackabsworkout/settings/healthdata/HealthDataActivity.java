/*
 * Shows the stored gender and height from the app's shared preferences file and lets each be
 * changed through a dialog. The two rows are wired to one HealthDataClickListener class told apart
 * by mode. The static methods read the gender and open the dialogs for code outside the class.
 * Height can be stored as a centimetre string or as a feet-and-inches string, and a boolean mode
 * key picks which one is shown. This screen writes only the centimetre form and switches the mode
 * to centimetres. Each dialog calls showValues after writing, so the rows update at once.
 */
package com.telrania.sixpackabsworkout.settings.healthdata;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.telrania.sixpackabsworkout.R;

import unnamed.HealthDataClickListener;

/**
 * Health data: the gender that the BMI calculator reads, and the height that reports and the
 * profile show.
 */
public final class HealthDataActivity extends AppCompatActivity {
    private SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_data);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_health_data));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getResources().getString(R.string.health_data));
        }
        // The same file name that MetricsActivity opens, so both screens read and write one store.
        preferences = getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", MODE_PRIVATE);
        showValues();
        findViewById(R.id.rl_gender).setOnClickListener(new HealthDataClickListener(0, this));
        findViewById(R.id.rl_height).setOnClickListener(new HealthDataClickListener(1, this));
    }

    /**
     * Reads the preferences on each call, so calling it again after a write shows the new state;
     * the fallback texts appear while no height is stored.
     */
    private void showValues() {
        ((TextView) findViewById(R.id.tv_gender_value)).setText(getGender(this) == 0 ? R.string.male : R.string.female);
        ((TextView) findViewById(R.id.tv_height_value)).setText(
                preferences.getBoolean("com.telrania.weightloss.extra.EXTRA_CURRENT_HEIGHT_MODE", false)
                        ? preferences.getString("com.telrania.weightloss.extra.EXTRA_CURRENT_HEIGHT_IN_CM", "00.00Cm")
                        : preferences.getString("com.telrania.weightloss.extra.EXTRA_CURRENT_HEIGHT_IN_FT", "00Ft.00In"));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow behaves like Back and closes this screen.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * The stored gender: 0 male, 1 female, which is also what an unset one reads as.
     */
    public static int getGender(HealthDataActivity activity) {
        return activity.preferences.getInt("gender_key", 1);
    }

    /**
     * The two genders, preset to the current one; a choice is stored and shown.
     */
    public static void showGenderDialog(HealthDataActivity activity, int current) {
        // Index 0 is male and 1 is female, matching the stored values, so the dialog's index can
        // be stored as it is.
        CharSequence[] genders = {activity.getString(R.string.male), activity.getString(R.string.female)};
        new AlertDialog.Builder(activity)
                .setTitle(R.string.select_gender)
                .setSingleChoiceItems(genders, current, (dialog, which) -> {
                    // apply writes to disk in the background, but the in-memory preferences
                    // already hold the new value when showValues reads it.
                    activity.preferences.edit().putInt("gender_key", which).apply();
                    activity.showValues();
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * The height in centimetres; an empty field is refused.
     */
    public static void showHeightDialog(HealthDataActivity activity) {
        EditText input = new EditText(activity);
        // Digits only, so no sign or decimal point can be typed.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.height_cm)
                .setView(input)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // The positive button closes the dialog anyway, so an empty field just shows
                    // the toast and saves nothing.
                    if (input.getText().toString().length() == 0) {
                        Toast.makeText(activity, "Field Can't Be Null", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Both keys are written in one edit, so the text and the mode change together;
                    // for example, 175 is stored as "175Cm".
                    activity.preferences.edit()
                            .putString("com.telrania.weightloss.extra.EXTRA_CURRENT_HEIGHT_IN_CM", input.getText() + "Cm")
                            .putBoolean("com.telrania.weightloss.extra.EXTRA_CURRENT_HEIGHT_MODE", true)
                            .apply();
                    activity.showValues();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
