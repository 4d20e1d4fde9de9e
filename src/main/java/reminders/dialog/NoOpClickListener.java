package reminders.dialog;

import android.content.DialogInterface;

/**
 * A no op on click listener for the alert dialog.
 */
public final class NoOpClickListener
        implements DialogInterface.OnClickListener {
    /**
     * One shared instance is enough because the listener holds no state.
     */
    public static final NoOpClickListener INSTANCE;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }

    static {
        INSTANCE = new NoOpClickListener();
    }
}
