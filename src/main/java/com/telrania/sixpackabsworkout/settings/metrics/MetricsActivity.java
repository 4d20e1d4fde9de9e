/*
 * Restores two checkboxes from the shared preferences file and hands their clicks to
 * MetricsClickListener, one class told apart by mode. The static methods let code outside the
 * class read a box's checked state and store a new one under its key. Reading and storing are
 * separate steps. isMetricsChecked and isMetricsEnabled report the box on screen, while the
 * setters write only to the preferences and leave the boxes alone.
 */
package com.telrania.sixpackabsworkout.settings.metrics;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.telrania.sixpackabsworkout.R;

import unnamed.MetricsClickListener;

/**
 * The units: two choices whose states are stored and shown again when the screen reopens.
 */
public final class MetricsActivity extends AppCompatActivity {
    private SharedPreferences preferences;
    private CheckBox metricsChecked;
    private CheckBox metricsEnabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metrics);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_metrics));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getResources().getString(R.string.units));
        }
        preferences = getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", MODE_PRIVATE);
        metricsChecked = (CheckBox) findViewById(R.id.check_metrics_checked);
        metricsEnabled = (CheckBox) findViewById(R.id.check_metrics_enabled);
        // Both boxes start checked while nothing has been stored yet.
        metricsChecked.setChecked(preferences.getBoolean("metrics_checked", true));
        metricsEnabled.setChecked(preferences.getBoolean("metrics_enabled", true));
        metricsChecked.setOnClickListener(new MetricsClickListener(0, this));
        metricsEnabled.setOnClickListener(new MetricsClickListener(1, this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow behaves like Back and closes this screen.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    public static boolean isMetricsChecked(MetricsActivity activity) {
        // Reports the box as it shows, which can differ from the stored value until the setter has
        // written it.
        return activity.metricsChecked.isChecked();
    }

    public static void setMetricsChecked(MetricsActivity activity, boolean checked) {
        // apply writes to disk in the background; later reads through the same preferences see the
        // value at once.
        activity.preferences.edit().putBoolean("metrics_checked", checked).apply();
    }

    public static boolean isMetricsEnabled(MetricsActivity activity) {
        return activity.metricsEnabled.isChecked();
    }

    public static void setMetricsEnabled(MetricsActivity activity, boolean enabled) {
        activity.preferences.edit().putBoolean("metrics_enabled", enabled).apply();
    }
}
