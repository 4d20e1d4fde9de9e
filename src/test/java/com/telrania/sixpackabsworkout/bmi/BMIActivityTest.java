/*
 * Drives BMIActivity the way a user would and checks the BMI, reference weight and body fat it
 * shows and stores, for both weight units, both height units and both genders. calculate() builds
 * a fresh activity for every case, and assertResult() derives the expected values from one person
 * of 70 kg, 1.75 m and age 30. Every unit pair must therefore land on the same numbers within a
 * tolerance. The last test checks the toast each refused input raises.
 */
package com.telrania.sixpackabsworkout.bmi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;
import com.telrania.sixpackabsworkout.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The BMI calculator in each unit pair and gender, and its messages. */
@RunWith(RobolectricTestRunner.class)
public class BMIActivityTest {
    /**
     * This is the preferences file the activity writes: the tests read the stored BMI and fat from
     * it and set the gender in it.
     */
    private final SharedPreferences preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE);

    /** Calculates as a person would: picks the units, fills the fields and taps calculate. */
    private BMIActivity calculate(int weightUnit, int heightUnit, String weight, String cm, String ft, String in) {
        BMIActivity activity = Robolectric.buildActivity(BMIActivity.class).setup().get();
        // The unit views are clicked rather than set, so their own click handlers choose the units
        // the calculation uses and mark them selected.
        activity.findViewById(weightUnit).performClick();
        activity.findViewById(heightUnit).performClick();
        ((EditText) activity.findViewById(R.id.edit_weight)).setText(weight);
        ((EditText) activity.findViewById(R.id.edit_cm)).setText(cm);
        ((EditText) activity.findViewById(R.id.edit_ft)).setText(ft);
        ((EditText) activity.findViewById(R.id.edit_in)).setText(in);
        ((EditText) activity.findViewById(R.id.edit_age)).setText("30");
        activity.findViewById(R.id.text_calculate).performClick();
        return activity;
    }

    private static float shown(BMIActivity activity, int id, String unit) {
        String text = ((TextView) activity.findViewById(id)).getText().toString();
        // Drops the unit suffix before parsing: "65.8Kg" with unit "Kg" gives 65.8. The BMI view
        // has no suffix, so its unit is the empty string.
        return Float.parseFloat(text.substring(0, text.length() - unit.length()));
    }

    /** BMI 70 kg / (1.75 m)^2, the reference weight for 1.75 m, and the body fat of age 30. */
    private void assertResult(BMIActivity activity, String weightUnit, float referencePerSquareMetre, double sexTerm) {
        // 70 / 3.0625 ≈ 22.86. The pound input 154 (≈ 69.85 kg) and the foot input 5 ft 8.9 in
        // (68.9 in ≈ 175.0 cm) both stay within 0.1 of it.
        double bmi = 70 / (1.75 * 1.75);
        assertEquals(bmi, shown(activity, R.id.tv_bmi, ""), 0.1);
        // Female: 21.5 × 3.0625 ≈ 65.84 kg, or ≈ 145.2 after the LBS factor 2.20462; male: 23 ×
        // 3.0625 ≈ 70.44 kg, or ≈ 155.3 in pounds.
        double reference = referencePerSquareMetre * 1.75 * 1.75 * (weightUnit.equals("LBS") ? 2.20462 : 1);
        assertEquals(reference, shown(activity, R.id.tv_weight, weightUnit), 0.2);
        // Female: 1.2 × 22.86 + 6.9 − 0 − 5.4 ≈ 28.93 %; the male term of 10.8 brings it to ≈
        // 18.13 %.
        double fat = 1.2 * bmi + 0.23 * 30 - sexTerm - 5.4;
        assertEquals(fat, shown(activity, R.id.tv_fat, "%"), 0.1);
        assertEquals(bmi, preferences.getFloat("com.telrania.weightloss.extra.EXTRA_BMI", 0f), 0.1);
        assertEquals(fat, preferences.getFloat("com.telrania.weightloss.extra.EXTRA_FAT", 0f), 0.1);
    }

    @Test
    public void femaleBmiInEachUnitPair() {
        BMIActivity kgAndCm = calculate(R.id.text_kg, R.id.text_cm, "70", "175", "", "");
        // The chosen unit is the one shown selected.
        assertEquals(R.drawable.bg_bmi_selected, shadowOf(kgAndCm.findViewById(R.id.text_kg).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.bg_bmi_unselected, shadowOf(kgAndCm.findViewById(R.id.text_ib).getBackground()).getCreatedFromResId());
        // With no gender_key stored, the expected values are the female ones: a reference of 21.5
        // per square metre and a sex term of zero.
        assertResult(kgAndCm, "Kg", 21.5f, 0);
        assertResult(calculate(R.id.text_ib, R.id.text_cm, "154", "175", "", ""), "LBS", 21.5f, 0);
        assertResult(calculate(R.id.text_kg, R.id.text_in, "70", "", "5", "8.9"), "Kg", 21.5f, 0);
        assertResult(calculate(R.id.text_ib, R.id.text_in, "154", "", "5", "8.9"), "LBS", 21.5f, 0);
    }

    @Test
    public void maleBmiUsesTheMaleReferenceAndFat() {
        // commit() writes synchronously, so the activity built next reads gender 0, which these
        // expectations treat as male.
        preferences.edit().putInt("gender_key", 0).commit();
        assertResult(calculate(R.id.text_kg, R.id.text_cm, "70", "175", "", ""), "Kg", 23f, 10.8);
        assertResult(calculate(R.id.text_ib, R.id.text_in, "154", "", "5", "8.9"), "LBS", 23f, 10.8);
    }

    @Test
    public void blankOrNonNumericFieldsAndWeightsOutOfRangeAreRefused() {
        // Cases in order: blank centimetres, a "." that does not parse, blank inches, 131 kg just
        // over the 130 kg limit, and 10 lbs just under the 11 lbs limit.
        calculate(R.id.text_kg, R.id.text_cm, "70", "", "", "");
        assertEquals("Field's can't be blank", ShadowToast.getTextOfLatestToast());
        calculate(R.id.text_kg, R.id.text_cm, "70", ".", "", "");
        assertEquals("Invalid Number", ShadowToast.getTextOfLatestToast());
        calculate(R.id.text_ib, R.id.text_in, "154", "", "5", "");
        assertEquals("Field's can't be blank", ShadowToast.getTextOfLatestToast());
        calculate(R.id.text_kg, R.id.text_cm, "131", "175", "", "");
        assertEquals("Weight must be in range 5 to 130 kg", ShadowToast.getTextOfLatestToast());
        calculate(R.id.text_ib, R.id.text_cm, "10", "175", "", "");
        assertEquals("Weight must be in range 11 to 286 ibs", ShadowToast.getTextOfLatestToast());
    }
}
