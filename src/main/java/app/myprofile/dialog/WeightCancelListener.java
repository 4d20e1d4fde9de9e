/*
 * A single stateless listener, created once in the static initializer, that cancels the dialog its
 * button belongs to.
 */
package app.myprofile.dialog;

import android.content.DialogInterface;

public final class WeightCancelListener implements DialogInterface.OnClickListener {

    public static final WeightCancelListener INSTANCE;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }

    static {
        WeightCancelListener weightCancelListener = new WeightCancelListener();
        INSTANCE = weightCancelListener;
    }
}
