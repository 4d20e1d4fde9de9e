package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telrania.sixpackabsworkout.R;

import kotlin.jvm.internal.Ref;

/**
 * Switches a unit choice for a pair of labels and three input fields, and stores the choice in the
 * shared flag passed as unitState.
 */
public final class UnitFieldsToggleListener implements View.OnClickListener {
    public final int kind;
    // captured mutable boolean flag
    public final Object unitState;
    public final Object selectedView;
    public final Object unselectedView;
    public final Object firstField;
    public final Object secondField;
    public final Object thirdField;
    public final int selectedTextColor;
    public final int unselectedTextColor;

    @Override
    public final void onClick(View v) {
        switch (this.kind){
            // Kind 0 sets the flag to true and shows only firstField. Kind 1 sets it to false and
            // shows secondField and thirdField. Hidden fields use GONE, so they take no layout
            // space.
            case 0:
                ((Ref.BooleanRef) this.unitState).element = true;
                ((TextView) this.selectedView).setBackgroundResource(R.drawable.bg_bmi_selected);
                ((TextView) this.selectedView).setTextColor(this.selectedTextColor);
                ((TextView) this.unselectedView).setBackgroundResource(R.drawable.bg_bmi_unselected);
                ((TextView) this.unselectedView).setTextColor(this.unselectedTextColor);
                ((EditText) this.firstField).setVisibility(View.VISIBLE);
                ((EditText) this.secondField).setVisibility(View.GONE);
                ((EditText) this.thirdField).setVisibility(View.GONE);
                break;
            case 1:
                ((Ref.BooleanRef) this.unitState).element = false;
                ((TextView) this.selectedView).setBackgroundResource(R.drawable.bg_bmi_selected);
                ((TextView) this.selectedView).setTextColor(this.selectedTextColor);
                ((TextView) this.unselectedView).setBackgroundResource(R.drawable.bg_bmi_unselected);
                ((TextView) this.unselectedView).setTextColor(this.unselectedTextColor);
                ((EditText) this.firstField).setVisibility(View.GONE);
                ((EditText) this.secondField).setVisibility(View.VISIBLE);
                ((EditText) this.thirdField).setVisibility(View.VISIBLE);
                break;
            default:
                throw null;
        }
    }

    /**
     * Both kinds give selectedView the selected look, so each instance must get the view pair in
     * the order that fits its kind. All views are held as Object and cast on every click, so a
     * wrong type fails only then.
     */
    public UnitFieldsToggleListener(int kind, int selectedTextColor, int unselectedTextColor, Object unitState, Object selectedView, Object unselectedView, Object firstField, Object secondField, Object thirdField) {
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
