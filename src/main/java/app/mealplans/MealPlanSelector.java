/*
 * One-argument Kotlin function that forwards a selected day to MealPlansActivity.openDietDay and
 * returns Unit.
 */
package app.mealplans;

import com.telrania.sixpackabsworkout.mealplans.MealPlansActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MealPlanSelector extends Lambda<Unit> implements Function1<Integer, Unit> {
    @Override
    public Unit invoke(Integer day) {
        // Passes the day number unchanged to the activity.
        this.activity.openDietDay(day);
        return Unit.INSTANCE;
    }

    public MealPlanSelector(MealPlansActivity activity) {
        // The value 1 passed to super sets the lambda's arity to match Function1.
        super(1);
        this.activity = activity;
    }

    /**
     * The activity that receives every selected day, fixed at construction.
     */
    public final MealPlansActivity activity;
}
