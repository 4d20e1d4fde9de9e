/*
 * A single stateless listener, created once in the static initializer, that cancels whichever
 * dialog it is attached to.
 */
package app.myprofile.dialog;

import android.content.DialogInterface;

public final class HeightCancelListener implements DialogInterface.OnClickListener {

    public static final HeightCancelListener INSTANCE;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }

    static {
        HeightCancelListener heightCancelListener = new HeightCancelListener();
        INSTANCE = heightCancelListener;
    }
}
