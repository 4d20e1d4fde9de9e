/*
 * A shared, stateless dialog button handler that cancels the dialog, so any cancel listener set on
 * that dialog also runs.
 */
package reports;

import android.content.DialogInterface;

public final class CancelClickListener
        implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    public static final CancelClickListener INSTANCE;

    static {
        CancelClickListener instance = new CancelClickListener();
        INSTANCE = instance;
    }
}
