/*
 * Dispatches taps on the reports screen by mode: 0 opens the weight dialog, 2 opens the height
 * dialog, and 1 opens BMIActivity for a result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.telrania.sixpackabsworkout.bmi.BMIActivity;
import com.telrania.sixpackabsworkout.reports.ReportsActivity;

public final class ReportsClickListener implements View.OnClickListener {
    public final int mode;
    public final ReportsActivity activity;

    public ReportsClickListener(int mode, ReportsActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ReportsActivity.openWeightDialog(this.activity);
                return;
            case 1:
                // The request code comes from the activity, so its onActivityResult can recognise
                // the reply from BMIActivity by that same code.
                this.activity.startActivityForResult(new Intent(this.activity, BMIActivity.class), ReportsActivity.getRequestCode(this.activity));
                return;
            case 2:
                ReportsActivity.openHeightDialog(this.activity);
                return;
            default:
                throw null;
        }
    }
}
