/*
 * Routes taps on the health-data screen by mode: 0 opens the gender dialog seeded with the
 * activity's current gender, 1 opens the height dialog, and any other mode throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import com.telrania.sixpackabsworkout.settings.healthdata.HealthDataActivity;

public final class HealthDataClickListener implements View.OnClickListener {
    public final int mode;
    public final HealthDataActivity activity;

    public HealthDataClickListener(int mode, HealthDataActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                HealthDataActivity.showGenderDialog(this.activity, HealthDataActivity.getGender(this.activity));
                return;
            case 1:
                HealthDataActivity.showHeightDialog(this.activity);
                return;
            default:
                throw null;
        }
    }
}
