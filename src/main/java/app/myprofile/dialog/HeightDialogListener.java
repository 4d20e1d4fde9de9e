/*
 * Confirms the height dialog. It reads the shared unit flag at click time and checks that the
 * needed fields are not empty. It then saves the height through MyProfileActivity.saveHeight and
 * shows the same text in the height value view. An empty field shows a toast and saves nothing.
 */
package app.myprofile.dialog;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.telrania.sixpackabsworkout.myprofile.MyProfileActivity;

import com.telrania.sixpackabsworkout.R;
import kotlin.jvm.internal.Ref;

/**
 * Confirm handler for the height dialog; units true means the centimetre field, false means feet
 * and inches.
 */
public final class HeightDialogListener implements DialogInterface.OnClickListener {
    public final EditText cmInput;
    public final EditText feetInput;
    public final EditText inchInput;
    public final MyProfileActivity activity;
    /**
     * This mutable holder is shared with the dialog's builder, so a unit switch made after
     * construction is seen here.
     */
    public final Ref.BooleanRef units;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MyProfileActivity myProfileActivity;
        String str;
        TextView tv_height_value;
        StringBuilder builder;
        // The flag is read once, so one click uses a single branch throughout.
        boolean isCm = this.units.element;
        if (isCm) {
            // Only emptiness is checked; the text is not parsed, so it is saved exactly as typed.
            if (this.cmInput.getText().toString().length() > 0) {
                // The feet and inch arguments are empty in centimetre mode. For example, "170" is
                // saved as "170Cm" with flag true and shown as "170Cm".
                MyProfileActivity.saveHeight(this.activity, this.cmInput.getText().toString() + "Cm", "", "", true);
                tv_height_value = (TextView) this.activity.findCachedViewById(R.id.tv_height_value);
                builder = new StringBuilder();
                builder.append(this.cmInput.getText().toString());
                builder.append("Cm");
                tv_height_value.setText(builder.toString());
                return;
            }
            myProfileActivity = this.activity;
            str = "Field Can't Be Null";
            MyProfileActivity.showToastMessage(myProfileActivity, str);
            return;
        } else if (this.feetInput.getText().toString().length() > 0 && this.inchInput.getText().toString().length() > 0) {
            // Both fields must be filled. For example, 5 and 9 save "", "5Ft", "9In" with flag
            // false.
            MyProfileActivity.saveHeight(this.activity, "", this.feetInput.getText().toString() + "Ft", this.inchInput.getText().toString() + "In", false);
            tv_height_value = (TextView) this.activity.findCachedViewById(R.id.tv_height_value);
            builder = new StringBuilder();
            // The display joins the parts with no space, so 5 and 9 read "5Ft9In".
            builder.append(this.feetInput.getText().toString());
            builder.append("Ft");
            builder.append(this.inchInput.getText().toString());
            builder.append("In");
            str = builder.toString();
            tv_height_value.setText(str);
        } else {
            myProfileActivity = this.activity;
            str = "Field Can't Be Null";
            MyProfileActivity.showToastMessage(myProfileActivity, str);
        }
    }

    public HeightDialogListener(MyProfileActivity myProfileActivity, Ref.BooleanRef booleanHolder, EditText cmInput, EditText feetInput, EditText inchInput) {
        this.activity = myProfileActivity;
        this.units = booleanHolder;
        this.cmInput = cmInput;
        this.feetInput = feetInput;
        this.inchInput = inchInput;
    }
}
