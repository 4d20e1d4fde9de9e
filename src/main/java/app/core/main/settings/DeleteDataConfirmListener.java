package app.core.main.settings;

import com.telrania.sixpackabsworkout.settings.SettingsActivity;

/**
 * The delete-data dialog's confirm, which does what the restart's does.
 */
public final class RestartConfirmAltListener extends RestartConfirmListener {

    public RestartConfirmAltListener(SettingsActivity activity) {
        super(activity);
    }
}
