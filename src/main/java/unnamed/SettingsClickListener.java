/*
 * Maps each settings row's click to one SettingsActivity handler, chosen by the kind given at
 * construction. Each of the ten kinds, 0 to 9, calls a different static handler and passes it only
 * the activity. The order of the cases in the switch has no effect on which handler runs.
 */
package unnamed;

import android.view.View;

import com.telrania.sixpackabsworkout.settings.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Must be 0 to 9; any other value makes the click throw NullPointerException.
     */
    public final int kind;
    public final SettingsActivity activity;

    @Override
    public final void onClick(View v) {
        switch (this.kind){
            case 3:
                SettingsActivity.onMetricsClicked(this.activity);
                break;
            case 6:
                SettingsActivity.onRemindMeClicked(this.activity);
                break;
            case 5:
                SettingsActivity.onDeleteDataClicked(this.activity);
                break;
            case 7:
                SettingsActivity.onRestartClicked(this.activity);
                break;
            case 1:
                SettingsActivity.onMyProfileClicked(this.activity);
                break;
            case 2:
                SettingsActivity.onHealthDataClicked(this.activity);
                break;
            case 4:
                SettingsActivity.onLanguageClicked(this.activity);
                break;
            case 9:
                SettingsActivity.onTtsSettingClicked(this.activity);
                break;
            case 8:
                SettingsActivity.onTtsDataInstallClicked(this.activity);
                break;
            case 0:
                SettingsActivity.onFeedbackClicked(this.activity);
                break;
            default:
                throw null;
        }
    }

    /**
     * Stores the kind and activity without checking either.
     */
    public SettingsClickListener(int kind, SettingsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
