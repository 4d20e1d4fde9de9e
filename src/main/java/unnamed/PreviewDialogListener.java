package unnamed;

import android.app.Dialog;
import android.view.View;

import com.telrania.sixpackabsworkout.exercises.preview.PreviewActivity;

/**
 * Kind 0 passes the dialog to onDialogShown without closing it. Kind 1 dismisses it first, then
 * calls onDialogDismissed. Other kinds throw NullPointerException.
 */
public final class PreviewDialogListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;
    public final Object dialog;

    @Override
    public final void onClick(View v) {
        switch (this.kind){
            case 0:
                ((PreviewActivity) this.activity).onDialogShown(((Dialog) this.dialog));
                break;
            case 1:
                ((Dialog) this.dialog).dismiss();
                ((PreviewActivity) this.activity).onDialogDismissed();
                break;
            default:
                throw null;
        }
    }

    public PreviewDialogListener(int n, Object object, Object object2) {
        this.kind = n;
        this.activity = object;
        this.dialog = object2;
    }
}
