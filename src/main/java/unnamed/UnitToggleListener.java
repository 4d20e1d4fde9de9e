/*
 * Toggles a two-way unit choice stored in a shared BooleanRef and restyles two labels to match,
 * without touching any input fields. Kind 0 writes true and kind 1 writes false. Both kinds give
 * selectedView the selected background and colour, and unselectedView the unselected ones. Because
 * the flag lives in the BooleanRef, any code sharing that reference sees the new value after each
 * click.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.telrania.sixpackabsworkout.R;

import kotlin.jvm.internal.Ref;

public final class UnitToggleListener implements View.OnClickListener {
    /**
     * Only 0 or 1 is handled; any other value throws NullPointerException when clicked.
     */
    public final int kind;
    // captured mutable boolean flag
    public final Ref.BooleanRef unitState;
    public final TextView selectedView;
    public final TextView unselectedView;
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
                // The flag is written on the shared reference, so other holders of it see the
                // change at once.
                this.unitState.element = true;
                this.selectedView.setBackgroundResource(R.drawable.bg_bmi_selected);
                this.selectedView.setTextColor(this.selectedTextColor);
                this.unselectedView.setBackgroundResource(R.drawable.bg_bmi_unselected);
                this.unselectedView.setTextColor(this.unselectedTextColor);

                break;
            case 1:
                this.unitState.element = false;
                this.selectedView.setBackgroundResource(R.drawable.bg_bmi_selected);
                this.selectedView.setTextColor(this.selectedTextColor);
                this.unselectedView.setBackgroundResource(R.drawable.bg_bmi_unselected);
                this.unselectedView.setTextColor(this.unselectedTextColor);

                break;
            default:
                throw null;
        }
    }

    /**
     * Both kinds give selectedView the selected look, so each instance must get the label pair in
     * the order that fits its kind.
     */
    public UnitToggleListener(int kind, int selectedTextColor, int unselectedTextColor, Ref.BooleanRef unitState, TextView selectedView, TextView unselectedView) {
        this.kind = kind;
        this.selectedTextColor = selectedTextColor;
        this.unselectedTextColor = unselectedTextColor;
        this.unitState = unitState;
        this.selectedView = selectedView;
        this.unselectedView = unselectedView;
    }
}
