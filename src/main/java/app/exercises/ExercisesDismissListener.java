/*
 * Click handler that dismisses the dialog it holds, whatever view was clicked.
 */
package app.exercises;

import android.app.Dialog;
import android.view.View;

public final class ExercisesDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public ExercisesDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
