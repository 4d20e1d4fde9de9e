package app.core.main.settings;

/**
 * The delete-data dialog's cancel, which does what the restart's does.
 */
public final class DeleteDataCancelListener extends RestartCancelListener {
    public static final DeleteDataCancelListener INSTANCE = new DeleteDataCancelListener();
}
