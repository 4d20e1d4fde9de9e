package unnamed;

import android.app.Dialog;
import android.view.View;

import com.telrania.sixpackabsworkout.exercises.preview.PreviewActivity;

/**
 * Kind 0 passes the dialog to onQuitClicked without closing it. Kind 1 dismisses it first, then
 * calls onContinueClicked. Other kinds throw NullPointerException.
 */
public final class PreviewDialogListener implements View.OnClickListener {
    public final int kind;
    public final PreviewActivity activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        switch (this.kind){
            case 0:
                this.activity.onQuitClicked(this.dialog);
                break;
            case 1:
                this.dialog.dismiss();
                this.activity.onContinueClicked();
                break;
            default:
                throw null;
        }
    }

    public PreviewDialogListener(int kind, PreviewActivity activity, Dialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }
}
