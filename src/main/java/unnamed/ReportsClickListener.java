package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.telrania.sixpackabsworkout.bmi.BMIActivity;
import com.telrania.sixpackabsworkout.reports.ReportsActivity;

/**
 * Mode 0 opens the weight dialog, mode 1 launches BMIActivity, and mode 2 opens the height dialog.
 */
public final class ReportsClickListener implements View.OnClickListener {
    public final int mode;
    public final Object activity;

    public ReportsClickListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ReportsActivity.openWeightDialog((ReportsActivity) this.activity);
                return;
            case 1:
                FragmentActivity reportsActivity = (ReportsActivity) this.activity;
                // The BMI result returns to ReportsActivity's onActivityResult tagged with this
                // request code.
                reportsActivity.startActivityForResult(new Intent(reportsActivity, BMIActivity.class), ReportsActivity.getRequestCode((ReportsActivity) this.activity));
                return;
            case 2:
                ReportsActivity.openHeightDialog((ReportsActivity) this.activity);
                return;
            default:
                throw null;
        }
    }
}
