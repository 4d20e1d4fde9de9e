/*
 * Handles a tap on one of two BMI choice labels by recording the choice in a shared boolean box
 * and restyling both labels. Mode 0 stores true and mode 1 stores false. Both modes give
 * selectedView the selected background and colour and unselectedView the unselected ones, so which
 * label lights up depends only on the views passed in.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.telrania.sixpackabsworkout.R;

import kotlin.jvm.internal.Ref;

public final class BmiSelectionListener implements View.OnClickListener {
    public final int mode;
    public final int selectedTextColor;
    public final int unselectedTextColor;
    /**
     * A Kotlin BooleanRef is a mutable box, so writing element here is seen by every holder of the
     * same reference.
     */
    public final Ref.BooleanRef flagHolder;
    public final TextView selectedView;
    public final TextView unselectedView;

    public BmiSelectionListener(int mode, int selectedTextColor, int unselectedTextColor, Ref.BooleanRef flagHolder, TextView selectedView, TextView unselectedView) {
        this.mode = mode;
        this.selectedTextColor = selectedTextColor;
        this.unselectedTextColor = unselectedTextColor;
        this.flagHolder = flagHolder;
        this.selectedView = selectedView;
        this.unselectedView = unselectedView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.flagHolder.element = true;
                this.selectedView.setBackgroundResource(R.drawable.bg_bmi_selected);
                this.selectedView.setTextColor(this.selectedTextColor);
                this.unselectedView.setBackgroundResource(R.drawable.bg_bmi_unselected);
                this.unselectedView.setTextColor(this.unselectedTextColor);
                return;
            case 1:
                this.flagHolder.element = false;
                this.selectedView.setBackgroundResource(R.drawable.bg_bmi_selected);
                this.selectedView.setTextColor(this.selectedTextColor);
                this.unselectedView.setBackgroundResource(R.drawable.bg_bmi_unselected);
                this.unselectedView.setTextColor(this.unselectedTextColor);
                return;
            default:
                // Any mode other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
