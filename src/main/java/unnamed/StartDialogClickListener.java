/*
 * Handles the two buttons of the start screen's exit dialog: mode 0 dismisses the dialog and
 * finishes the activity, and mode 1 only dismisses it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.telrania.sixpackabsworkout.start.StartActivity;

import kotlin.jvm.internal.Intrinsics;

public final class StartDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final StartActivity activity;

    public StartDialogClickListener(int mode, StartActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Dialog exitDialog = StartActivity.getExitDialog(this.activity);
                if (exitDialog != null) {
                    // Dismissing first closes the dialog's window while the activity is still
                    // alive.
                    exitDialog.dismiss();
                    this.activity.finish();
                    return;
                }
                // A null exit dialog in either mode ends in a NullPointerException from throwNpe
                // rather than being skipped.
                Intrinsics.throwNpe();
                throw null;
            case 1:
                Dialog dialog = StartActivity.getExitDialog(this.activity);
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            default:
                throw null;
        }
    }
}
