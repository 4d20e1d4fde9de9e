package unnamed;

import android.view.View;

import com.telrania.sixpackabsworkout.settings.healthdata.HealthDataActivity;

/**
 * One listener type serves several HealthDataActivity buttons; the mode picks the action.
 */
public final class HealthDataClickListener implements View.OnClickListener {
    public final int mode;
    public final Object activity;

    public HealthDataClickListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                HealthDataActivity healthDataActivity = (HealthDataActivity) this.activity;
                // The picker opens preset to the activity's current value.
                HealthDataActivity.showValuePicker(healthDataActivity, HealthDataActivity.getCurrentValue((HealthDataActivity) this.activity));
                return;
            case 1:
                HealthDataActivity.showSecondaryDialog((HealthDataActivity) this.activity);
                return;
            default:
                // Other modes throw a NullPointerException.
                throw null;
        }
    }
}
