/*
 * When the dialog is dismissed, dismisses the stored dialog and finishes the preview activity, so
 * closing the dialog also closes the screen.
 */
package app.preview;

import android.app.Dialog;
import android.content.DialogInterface;

import com.telrania.sixpackabsworkout.exercises.preview.PreviewActivity;

public final class DialogDismissFinisher implements DialogInterface.OnDismissListener {

    public final Dialog dialog;

    public final PreviewActivity activity;

    public DialogDismissFinisher(PreviewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Acts on the stored dialog, not the interface passed in.
        dialog.dismiss();
        activity.finish();
    }
}
