/*
 * Collects a user's weight, height (centimetres or feet and inches) and age, and offers four unit
 * labels and a calculate button. All five controls are wired to one shared click listener, told
 * apart by an index from 0 to 4. Screen state lives in public fields: the input boxes, the three
 * result views and the two unit flags. The static accessors take the activity as an argument, so
 * outside code can read and set that state. Weight is checked against a range that depends on the
 * unit, and results are stored as floats in a private shared preferences file.
 */
package com.telrania.sixpackabsworkout.bmi;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.telrania.sixpackabsworkout.R;

import java.util.HashMap;

import unnamed.BmiClickListener;

public final class BMIActivity extends AppCompatActivity {

    public Toolbar toolbar;

    public TextView textKg;
    public TextView textIb;
    public TextView textCm;
    public TextView textIn;

    public AppCompatTextView bmiText;
    public AppCompatTextView weightText;
    public AppCompatTextView fatText;

    public EditText editWeight;
    public EditText editCm;
    public EditText editFt;
    public EditText editIn;
    public EditText editAge;

    /**
     * Read only through getSelectedTextColor; never changed.
     */
    public final int selectedTextColor = Color.WHITE;

    /**
     * Red holds only until onCreate, which replaces it with the theme's primary text colour.
     */
    public int unselectedTextColor = Color.RED;
    /**
     * Both unit flags start false, so until something sets them the screen uses imperial units.
     * For example, weight is then checked against the 11 to 286 range.
     */
    public boolean heightMetric;
    public boolean weightMetric;

    /**
     * Raw map from boxed view id to View. It is created lazily on the first findCachedView call.
     */
    public HashMap viewCache;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi);
        toolbar = (Toolbar) findViewById(R.id.toolbar_bmi);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so every use below repeats the lookup and the null
        // check.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }

        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getResources().getString(R.string.toolbar_name_bmi));
        }

        // The colour lookup needs a Context, so it runs here rather than in the field initializer.
        unselectedTextColor = ContextCompat.getColor(this, R.color.colorPrimaryText);
        textKg = (TextView) findViewById(R.id.text_kg);
        textIb = (TextView) findViewById(R.id.text_ib);
        textCm = (TextView) findViewById(R.id.text_cm);
        textIn = (TextView) findViewById(R.id.text_in);
        bmiText = (AppCompatTextView) findViewById(R.id.tv_bmi);
        weightText = (AppCompatTextView) findViewById(R.id.tv_weight);
        fatText = (AppCompatTextView) findViewById(R.id.tv_fat);

        // One listener class handles every button, selected by its index
        textKg.setOnClickListener(new BmiClickListener(0, this));
        textIb.setOnClickListener(new BmiClickListener(1, this));
        textCm.setOnClickListener(new BmiClickListener(2, this));
        textIn.setOnClickListener(new BmiClickListener(3, this));

        editWeight = (EditText) findViewById(R.id.edit_weight);
        editCm = (EditText) findViewById(R.id.edit_cm);
        editFt = (EditText) findViewById(R.id.edit_ft);
        editIn = (EditText) findViewById(R.id.edit_in);
        editAge = (EditText) findViewById(R.id.edit_age);
        ((TextView) findCachedView(R.id.text_calculate)).setOnClickListener(new BmiClickListener(4, this));
    }

    /**
     * Integer.parseInt throws NumberFormatException for empty or non-integer text such as "72.5".
     * Callers must check the box is not empty first.
     */
    public final int getWeight() {
        String value = editWeight.getText().toString();
        return Integer.parseInt(value);
    }

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    // Looks up a view once and keeps it for later calls
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            // A missing id yields null, and that null is stored. Because get then returns null
            // again, the next call repeats the lookup.
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves like the back button, and the superclass result is returned
        // unchanged.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    public static final void saveBmiResult(BMIActivity activity, float bmi, float fat) {
        // RewardsActivity reads and writes this same file name.
        SharedPreferences.Editor editor = activity.getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", MODE_PRIVATE).edit();
        editor.putFloat("com.telrania.weightloss.extra.EXTRA_BMI", bmi);
        editor.putFloat("com.telrania.weightloss.extra.EXTRA_FAT", fat);
        // apply writes to disk in the background; the in-memory preferences update at once.
        editor.apply();
    }

    public static final int getGender(BMIActivity activity) {
        SharedPreferences preferences = activity.getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", MODE_PRIVATE);
        // Falls back to 1 when no gender value has been stored yet.
        return preferences.getInt("gender_key", 1);
    }

    /**
     * Bounds are inclusive. Metric 72 passes, 4 and 131 fail; imperial 11 and 286 pass, 287 fails.
     * Empty text returns false without parsing, but non-numeric text reaches getWeight and throws.
     */
    public static final boolean isWeightValid(BMIActivity activity) {
        boolean valid = false;
        if (activity.editWeight.getText().toString().length() > 0) {
            if (activity.weightMetric) {
                int weight = activity.getWeight();
                if (5 > weight || 130 < weight) {
                    return valid;
                }
            } else {
                int weight = activity.getWeight();
                if (11 > weight || 286 < weight) {
                    return valid;
                }
            }
            valid = true;
        }

        return valid;
    }

    public static final void showWeightRangeError(BMIActivity activity) {
        String message;
        // These messages repeat the bounds in isWeightValid, so the two must change together.
        if (activity.weightMetric) {
            message = "Weight must be in range 5 to 130 kg";
        } else {
            message = "Weight must be in range 11 to 286 ibs";
        }

        activity.showToast(message);
    }

    /**
     * Each static accessor below reads or writes exactly one field of the given activity, with no
     * checks.
     */
    public static final EditText getEditAge(BMIActivity activity) {
        return activity.editAge;
    }

    public static final void showMessage(BMIActivity activity, String message) {
        activity.showToast(message);
    }

    public static final void setHeightMetric(BMIActivity activity, boolean metric) {
        activity.heightMetric = metric;
    }

    public static final EditText getEditCm(BMIActivity activity) {
        return activity.editCm;
    }

    public static final void setWeightMetric(BMIActivity activity, boolean metric) {
        activity.weightMetric = metric;
    }

    public static final EditText getEditFt(BMIActivity activity) {
        return activity.editFt;
    }

    public static final EditText getEditIn(BMIActivity activity) {
        return activity.editIn;
    }

    public static final EditText getEditWeight(BMIActivity activity) {
        return activity.editWeight;
    }

    public static final TextView getTextCm(BMIActivity activity) {
        return activity.textCm;
    }

    public static final TextView getTextIb(BMIActivity activity) {
        return activity.textIb;
    }

    public static final TextView getTextIn(BMIActivity activity) {
        return activity.textIn;
    }

    public static final TextView getTextKg(BMIActivity activity) {
        return activity.textKg;
    }

    /**
     * Always white, since the field is final.
     */
    public static final int getSelectedTextColor(BMIActivity activity) {
        return activity.selectedTextColor;
    }

    public static final int getUnselectedTextColor(BMIActivity activity) {
        return activity.unselectedTextColor;
    }

    public static final AppCompatTextView getBmiText(BMIActivity activity) {
        return activity.bmiText;
    }

    public static final AppCompatTextView getFatText(BMIActivity activity) {
        return activity.fatText;
    }

    public static final AppCompatTextView getWeightText(BMIActivity activity) {
        return activity.weightText;
    }

    public static final boolean isHeightMetric(BMIActivity activity) {
        return activity.heightMetric;
    }

    public static final boolean isWeightMetric(BMIActivity activity) {
        return activity.weightMetric;
    }
}
