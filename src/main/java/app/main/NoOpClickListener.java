/*
 * Dialog click listener that does nothing when a button is clicked.
 */
package app.main;

import android.content.DialogInterface;

public final class NoOpClickListener implements android.content.DialogInterface.OnClickListener {
    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    // Ignores the click.
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
