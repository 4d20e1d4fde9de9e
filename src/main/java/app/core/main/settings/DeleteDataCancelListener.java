package app.core.main.settings;

/**
 * The delete-data dialog's cancel, which does what the restart's does.
 */
public final class RestartCancelAltListener extends RestartCancelListener {
    public static final RestartCancelAltListener INSTANCE = new RestartCancelAltListener();
}
