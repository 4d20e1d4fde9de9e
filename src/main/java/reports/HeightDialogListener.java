/*
 * Reads the height dialog's inputs when its button is pressed and picks the fields by the shared
 * isMetric flag at click time. Valid input is saved through ReportsActivity.saveHeight and echoed
 * in the current-height text view. Empty input shows a message instead.
 */
package reports;

import android.content.DialogInterface;
import android.widget.EditText;

import com.telrania.sixpackabsworkout.reports.ReportsActivity;

import kotlin.jvm.internal.Ref;

/**
 * Saves the height entered in the height dialog, either in centimetres
 * or in feet and inches.
 */
public final class HeightDialogListener
        implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (isMetric.element) {
            // Only emptiness is checked, so 170 is saved and shown as 170Cm, and the text is never
            // parsed as a number.
            if (cmInput.getText().toString().length() > 0) {
                ReportsActivity.saveHeight(activity, cmInput.getText().toString() + "Cm", "", "", true);
                ReportsActivity.getTvCurrentHeight(activity).setText(cmInput.getText().toString() + "Cm");
            } else {
                ReportsActivity.showMessage(activity, "Field Can't Be Null");
            }
        } else {
            // Feet and inches must both be non-empty. Entries of 5 and 9 become 5Ft and 9In, are
            // shown joined as 5Ft9In, and the centimetre argument is passed as an empty string.
            if (feetInput.getText().toString().length() > 0 && inchesInput.getText().toString().length() > 0) {
                ReportsActivity.saveHeight(activity, "", feetInput.getText().toString() + "Ft", inchesInput.getText().toString() + "In", false);
                ReportsActivity.getTvCurrentHeight(activity).setText(feetInput.getText().toString() + "Ft" + inchesInput.getText().toString() + "In");
            } else {
                ReportsActivity.showMessage(activity, "Field Can't Be Null");
            }
        }
    }

    public HeightDialogListener(ReportsActivity activity, Ref.BooleanRef isMetric, EditText cmInput, EditText feetInput, EditText inchesInput) {
        this.activity = activity;
        this.isMetric = isMetric;
        this.cmInput = cmInput;
        this.feetInput = feetInput;
        this.inchesInput = inchesInput;
    }

    public final ReportsActivity activity;
    public final Ref.BooleanRef isMetric;
    public final EditText cmInput;
    public final EditText feetInput;
    public final EditText inchesInput;
}
