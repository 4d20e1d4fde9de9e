package app.mealplans;

import com.telrania.sixpackabsworkout.mealplans.MealPlansActivity;

import e.d.b.i;
import e.m;

public final class MealPlanSelector extends i implements e.d.a.b_2 {
    @Override
    public Object a(Object day) {
        // Passes the day number unchanged to the activity and then returns m.a.
        int dayNo = ((Number) day).intValue();
        this.activity.openDietDay(dayNo);
        return m.a;
    }

    public MealPlanSelector(MealPlansActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final MealPlansActivity activity;
}
