/*
 * Click handler bound to one EditPlanActivity that finishes that activity when the view is
 * clicked, closing the edit-plan screen without any further handling.
 */
package app.exercises;

import android.view.View;

import com.telrania.sixpackabsworkout.exercises.EditPlanActivity;

public final class EditPlanCloseListener implements View.OnClickListener {
    public final EditPlanActivity activity;

    public EditPlanCloseListener(EditPlanActivity editPlanActivity) {
        this.activity = editPlanActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
