package app.core.main.settings;

import com.telrania.sixpackabsworkout.settings.SettingsActivity;

/**
 * The delete-data dialog's confirm, which does what the restart's does.
 */
public final class DeleteDataConfirmListener extends RestartConfirmListener {

    public DeleteDataConfirmListener(SettingsActivity activity) {
        super(activity);
    }
}
