/*
 * Dialog dismiss listener that opens DietActivity for a stored day once a dialog shown over
 * MealPlansActivity is dismissed.
 */
package app.mealplans;

import android.content.DialogInterface;
import android.content.Intent;

import com.telrania.sixpackabsworkout.mealplans.MealPlansActivity;
import com.telrania.sixpackabsworkout.mealplans.diet.DietActivity;

public final class DietLauncher implements android.content.DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The extra carries day + 1, so a zero-based day 0 is sent as day 1, the same key and
        // offset that ExercisesLauncher uses.
        Intent intent = (new Intent(this.activity, DietActivity.class)).putExtra("com.telrania.weightloss.extra.DAY", this.day + 1);
        this.activity.startActivity(intent);
    }

    public DietLauncher(MealPlansActivity activity, int day) {
        this.activity = activity;
        this.day = day;
    }

    public final MealPlansActivity activity;
    public final int day;
}
