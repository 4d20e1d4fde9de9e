package unnamed;

/**
 * The count buttons of the edit plan screen's description dialog, which work as the exercises
 * screen's do.
 */
public final class EditPlanCountListener extends CountClickListener {

    public EditPlanCountListener(int mode, int defaultRepetitions, Object activity, Object countView) {
        super(mode, defaultRepetitions, activity, countView);
    }
}
