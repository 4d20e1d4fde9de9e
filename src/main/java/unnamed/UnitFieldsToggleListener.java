/*
 * Toggles a unit choice held in a shared BooleanRef, restyles a pair of labels, and switches
 * between one input field and a pair of fields. Kind 0 sets the flag true and shows only
 * firstField; kind 1 sets it false and shows secondField and thirdField instead. Several instances
 * can share one BooleanRef, so any code that reads element sees the result of the last click. The
 * views and colours are fixed at construction, and the class reads no activity state.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telrania.sixpackabsworkout.R;

import kotlin.jvm.internal.Ref;

public final class UnitFieldsToggleListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are handled; any other value throws NullPointerException on click.
     */
    public final int kind;
    // captured mutable boolean flag
    public final Ref.BooleanRef unitState;
    public final TextView selectedView;
    public final TextView unselectedView;
    public final EditText firstField;
    public final EditText secondField;
    public final EditText thirdField;
    /**
     * These colour ints are passed straight to setTextColor, so they are colour values, not
     * resource ids.
     */
    public final int selectedTextColor;
    public final int unselectedTextColor;

    @Override
    public final void onClick(View v) {
        switch (this.kind){
            case 0:
                // Writing element changes the flag for every holder of this BooleanRef, not just
                // for this listener.
                this.unitState.element = true;
                this.selectedView.setBackgroundResource(R.drawable.bg_bmi_selected);
                this.selectedView.setTextColor(this.selectedTextColor);
                this.unselectedView.setBackgroundResource(R.drawable.bg_bmi_unselected);
                this.unselectedView.setTextColor(this.unselectedTextColor);
                this.firstField.setVisibility(View.VISIBLE);
                this.secondField.setVisibility(View.GONE);
                this.thirdField.setVisibility(View.GONE);
                break;
            case 1:
                this.unitState.element = false;
                this.selectedView.setBackgroundResource(R.drawable.bg_bmi_selected);
                this.selectedView.setTextColor(this.selectedTextColor);
                this.unselectedView.setBackgroundResource(R.drawable.bg_bmi_unselected);
                this.unselectedView.setTextColor(this.unselectedTextColor);
                // The fields are set to GONE rather than INVISIBLE, so a hidden field also gives
                // up its layout space.
                this.firstField.setVisibility(View.GONE);
                this.secondField.setVisibility(View.VISIBLE);
                this.thirdField.setVisibility(View.VISIBLE);
                break;
            default:
                throw null;
        }
    }

    /**
     * Both kinds give selectedView the selected look, so each instance must get the view pair in
     * the order that fits its kind.
     */
    public UnitFieldsToggleListener(int kind, int selectedTextColor, int unselectedTextColor, Ref.BooleanRef unitState, TextView selectedView, TextView unselectedView, EditText firstField, EditText secondField, EditText thirdField) {
        this.kind = kind;
        this.selectedTextColor = selectedTextColor;
        this.unselectedTextColor = unselectedTextColor;
        this.unitState = unitState;
        this.selectedView = selectedView;
        this.unselectedView = unselectedView;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
    }
}
