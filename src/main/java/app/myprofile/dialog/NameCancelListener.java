/*
 * A single stateless listener, created once in the static initializer, that cancels the dialog it
 * belongs to.
 */
package app.myprofile.dialog;

import android.content.DialogInterface;

public final class NameCancelListener implements DialogInterface.OnClickListener {

    public static final NameCancelListener INSTANCE;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }

    static {
        NameCancelListener nameCancelListener = new NameCancelListener();
        INSTANCE = nameCancelListener;
    }
}
