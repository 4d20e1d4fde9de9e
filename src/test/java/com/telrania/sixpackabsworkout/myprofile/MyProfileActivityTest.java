/*
 * Opens the profile screen fresh before each test and drives its rows through their dialogs. It
 * checks both the text shown on screen and the values written to the shared preferences file. edit
 * is the common path for a row: tap, optional unit label, text, OK, then idle the main looper so
 * work the dialog posted finishes before the assertions.
 */
package com.telrania.sixpackabsworkout.myprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.telrania.sixpackabsworkout.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile: each row's dialog stores and shows its value, and save closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class MyProfileActivityTest {
    /**
     * Same preferences file the activity writes; reading it proves a value was stored, not just
     * shown.
     */
    private final SharedPreferences preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE);
    private MyProfileActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the row, then in its dialog the unit label (if any), the field's text and OK. */
    private void edit(int row, int unit, int field, String value) {
        activity.findViewById(row).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // A unit of 0 means the row's dialog has no unit label to tap, as with the name row.
        if (unit != 0) {
            dialog.findViewById(unit).performClick();
        }
        ((EditText) dialog.findViewById(field)).setText(value);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void genderPickerStartsAtTheStoredGenderAndStoresTheChoice() {
        activity.findViewById(R.id.rl_gender).performClick();
        ListView genders = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
        // Nothing is stored before this test, so position 1 is where the picker starts when no
        // gender has been saved.
        assertEquals(1, genders.getCheckedItemPosition());
        genders.performItemClick(null, 0, 0);
        assertEquals("Male", text(R.id.tv_gender_value));
        // The default of 1 means this passes only if picking position 0 really wrote 0 under
        // gender_key.
        assertEquals(0, preferences.getInt("gender_key", 1));
    }

    @Test
    public void eachRowEditsItsOwnValue() {
        edit(R.id.rl_height, R.id.text_cm, R.id.edit_cm, "180");
        edit(R.id.rl_weight, R.id.text_kg, R.id.edit_weight, "70");
        // The weight and target weight dialogs share the kg label and field ids. getLatestDialog
        // returns the dialog just opened, so each value reaches its own row.
        edit(R.id.rl_target_weight, R.id.text_kg, R.id.edit_weight, "65");
        edit(R.id.rl_edit_name, 0, R.id.edit_name, "Sam");
        // Height shows as typed with a Cm suffix, while weights pass through a float and gain
        // ".0", so "70" becomes "70.0Kg".
        assertEquals("180Cm", text(R.id.tv_height_value));
        assertEquals("70.0Kg", text(R.id.tv_weight_value));
        assertEquals("65.0Kg", text(R.id.tv_targetweight_value));
        assertEquals("Sam", text(R.id.tv_name));
        assertEquals(70f, preferences.getFloat("com.telrania.weightloss.extra.EXTRA_CURRENT_WEIGHT", 0f), 0f);
        assertEquals(65f, preferences.getFloat("com.telrania.weightloss.extra.EXTRA_TARGET_WEIGHT", 0f), 0f);
        assertEquals("Sam", preferences.getString("com.telrania.weightloss.extra.EXTRA_NAME", ""));
    }

    @Test
    public void emptyOrNonNumericInputIsRefusedAndSaveClosesTheProfile() {
        edit(R.id.rl_edit_name, 0, R.id.edit_name, "");
        assertEquals("Field Can't Be Null", ShadowToast.getTextOfLatestToast());
        // "." cannot be parsed as a number, so besides the toast, the current weight key must
        // never have been written.
        edit(R.id.rl_weight, R.id.text_kg, R.id.edit_weight, ".");
        assertEquals("Invalid Number", ShadowToast.getTextOfLatestToast());
        assertFalse(preferences.contains("com.telrania.weightloss.extra.EXTRA_CURRENT_WEIGHT"));
        activity.findViewById(R.id.tv_save).performClick();
        assertTrue(activity.isFinishing());
        assertEquals("Profile Saved", ShadowToast.getTextOfLatestToast());
    }
}
