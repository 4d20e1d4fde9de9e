/*
 * Confirms the weight dialog. It saves either the target or the current weight, chosen by
 * MyProfileActivity.isEditingTargetWeight. When the unit flag is false, the entry is read as
 * pounds and converted to kilograms before saving. The flag itself is passed along so the chosen
 * unit is stored with the value.
 */
package app.myprofile.dialog;

import android.content.DialogInterface;
import android.widget.EditText;

import com.telrania.sixpackabsworkout.myprofile.MyProfileActivity;

import kotlin.jvm.internal.Ref;

public final class WeightDialogListener implements DialogInterface.OnClickListener {
    public final MyProfileActivity activity;
    public final EditText weightInput;
    /**
     * True keeps the entered number unchanged; false treats it as pounds. The holder is shared, so
     * its value at click time decides.
     */
    public final Ref.BooleanRef units;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Empty text and text that is not a number each show a message and save nothing.
        try {
            if (this.weightInput.getText().toString().length() > 0) {
                float pounds;
                // The activity's editing mode, not this listener, decides which of the two weights
                // is written.
                if (MyProfileActivity.isEditingTargetWeight(this.activity)) {
                    if (this.units.element) {
                        // Float.parseFloat trims surrounding whitespace, so " 70.5 " saves 70.5
                        // with flag true.
                        MyProfileActivity.saveTargetWeight(this.activity, Float.parseFloat(this.weightInput.getText().toString()), true);
                    } else {
                        // For an entry of 150 the saved value is 150 × 0.453592 ≈ 68.04.
                        pounds = Float.parseFloat(this.weightInput.getText().toString());
                        // pounds to kilograms
                        MyProfileActivity.saveTargetWeight(this.activity, pounds * 0.453592f, false);
                    }
                } else if (this.units.element) {
                    MyProfileActivity.saveWeight(this.activity, Float.parseFloat(this.weightInput.getText().toString()), true);
                } else {
                    // Same conversion as the target branch: 200 pounds is saved as about 90.72
                    // with flag false.
                    pounds = Float.parseFloat(this.weightInput.getText().toString());
                    // pounds to kilograms
                    MyProfileActivity.saveWeight(this.activity, pounds * 0.453592f, false);
                }
            } else {
                MyProfileActivity.showToastMessage(this.activity, "Field Can't Be Null");
            }
        } catch (NumberFormatException e) {
            // Only parse failures are caught here; nothing has been saved when this toast appears.
            MyProfileActivity.showToastMessage(this.activity, "Invalid Number");
        }
    }

    public WeightDialogListener(MyProfileActivity myProfileActivity, EditText weightInput, Ref.BooleanRef booleanHolder) {
        this.activity = myProfileActivity;
        this.weightInput = weightInput;
        this.units = booleanHolder;
    }
}
