package app.core.main.settings;

import android.app.Activity;
import android.content.DialogInterface;

import com.telrania.sixpackabsworkout.settings.SettingsActivity;

/**
 * Confirms the restart: returns RESULT_OK without data, which tells MainActivity to reset all
 * progress.
 */
public class RestartConfirmListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;

    public RestartConfirmListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
