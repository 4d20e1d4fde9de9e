package unnamed;

import android.app.Activity;
import android.widget.TextView;

/**
 * The count buttons of the edit plan screen's description dialog, which work as the exercises
 * screen's do.
 */
public final class EditPlanCountListener extends CountClickListener {

    public EditPlanCountListener(int mode, int defaultRepetitions, Activity activity, TextView countView) {
        super(mode, defaultRepetitions, activity, countView);
    }
}
