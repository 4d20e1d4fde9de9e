/*
 * Switches a BMI input form between two unit layouts on each tap. Mode 0 writes true and mode 1
 * writes false into the shared boolean box, and both modes style selectedView as chosen and
 * unselectedView as not chosen. The mode also decides which inputs show: mode 0 shows only the
 * first field, while mode 1 hides it and shows the second and third. After each tap exactly one of
 * the two layouts is visible.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telrania.sixpackabsworkout.R;

import kotlin.jvm.internal.Ref;

public final class BmiUnitClickListener implements View.OnClickListener {
    public final int mode;
    public final int selectedTextColor;
    public final int unselectedTextColor;
    public final EditText firstEditText;
    public final Ref.BooleanRef flagHolder;
    public final EditText secondEditText;
    public final TextView selectedView;
    public final EditText thirdEditText;
    public final TextView unselectedView;

    public BmiUnitClickListener(int mode, int selectedTextColor, int unselectedTextColor, Ref.BooleanRef flagHolder, TextView selectedView, TextView unselectedView, EditText firstEditText, EditText secondEditText, EditText thirdEditText) {
        this.mode = mode;
        this.selectedTextColor = selectedTextColor;
        this.unselectedTextColor = unselectedTextColor;
        this.flagHolder = flagHolder;
        this.selectedView = selectedView;
        this.unselectedView = unselectedView;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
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
                // GONE, unlike INVISIBLE, also frees the hidden fields' space, so the visible
                // fields take over the layout.
                this.firstEditText.setVisibility(View.VISIBLE);
                this.secondEditText.setVisibility(View.GONE);
                this.thirdEditText.setVisibility(View.GONE);
                return;
            case 1:
                this.flagHolder.element = false;
                this.selectedView.setBackgroundResource(R.drawable.bg_bmi_selected);
                this.selectedView.setTextColor(this.selectedTextColor);
                this.unselectedView.setBackgroundResource(R.drawable.bg_bmi_unselected);
                this.unselectedView.setTextColor(this.unselectedTextColor);
                this.firstEditText.setVisibility(View.GONE);
                // The second and third fields appear and vanish together, forming one two-field
                // entry set against the single first field.
                this.secondEditText.setVisibility(View.VISIBLE);
                this.thirdEditText.setVisibility(View.VISIBLE);
                return;
            default:
                throw null;
        }
    }
}
