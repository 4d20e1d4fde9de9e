package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telrania.sixpackabsworkout.R;

import kotlin.jvm.internal.Ref;

/**
 * Toggles the BMI unit inputs. It restyles the two TextViews like BmiSelectionListener and also
 * switches which input fields show: mode 0 shows only the first EditText, mode 1 hides it and
 * shows the second and third.
 */
public final class BmiUnitClickListener implements View.OnClickListener {
    public final int mode;
    public final int selectedTextColor;
    public final int unselectedTextColor;
    public final Object firstEditText;
    public final Object flagHolder;
    public final Object secondEditText;
    public final Object selectedView;
    public final Object thirdEditText;
    public final Object unselectedView;

    public BmiUnitClickListener(int mode, int selectedTextColor, int unselectedTextColor, Object flagHolder, Object selectedView, Object unselectedView, Object firstEditText, Object secondEditText, Object thirdEditText) {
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
                ((Ref.BooleanRef) this.flagHolder).element = true;
                ((TextView) this.selectedView).setBackgroundResource(R.drawable.bg_bmi_selected);
                ((TextView) this.selectedView).setTextColor(this.selectedTextColor);
                ((TextView) this.unselectedView).setBackgroundResource(R.drawable.bg_bmi_unselected);
                ((TextView) this.unselectedView).setTextColor(this.unselectedTextColor);
                ((EditText) this.firstEditText).setVisibility(0);
                ((EditText) this.secondEditText).setVisibility(8);
                ((EditText) this.thirdEditText).setVisibility(8);
                return;
            case 1:
                ((Ref.BooleanRef) this.flagHolder).element = false;
                ((TextView) this.selectedView).setBackgroundResource(R.drawable.bg_bmi_selected);
                ((TextView) this.selectedView).setTextColor(this.selectedTextColor);
                ((TextView) this.unselectedView).setBackgroundResource(R.drawable.bg_bmi_unselected);
                ((TextView) this.unselectedView).setTextColor(this.unselectedTextColor);
                ((EditText) this.firstEditText).setVisibility(8);
                ((EditText) this.secondEditText).setVisibility(0);
                ((EditText) this.thirdEditText).setVisibility(0);
                return;
            default:
                // Other modes throw a NullPointerException.
                throw null;
        }
    }
}
