/*
 * Acts as a two-argument Kotlin function for day clicks. It takes a zero-based day index and that
 * day's progress percentage, then asks MainActivity whether the one-based day is a rest day. It
 * either starts a screen for that day or shows a completion message once progress reaches 100.
 */
package app.main;

import android.content.Intent;

import com.telrania.sixpackabsworkout.main.MainActivity;
import com.telrania.sixpackabsworkout.rest.RestActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DayClickHandler extends Lambda<Unit> implements Function2<Integer, Integer, Unit> {
    public DayClickHandler(MainActivity activity) {
        // The value 2 passed to super sets the lambda's arity to match Function2.
        super(2);
        this.activity = activity;
    }

    // Receives the clicked day index and its completion percentage;
    // rest days open the rest screen, other days start their exercises.
    @Override
    public Unit invoke(Integer dayIndex, Integer progress) {
        int day = dayIndex;
        int status = progress;
        // Converts the index to a one-based day, so index 3 is checked as day 4.
        if (MainActivity.checkRestDay(activity, day + 1)) {
            // Any progress of 100 or more counts as completed, and the click then only shows a
            // message.
            if (status < 100) {
                activity.startActivity(new Intent(activity, RestActivity.class).putExtra("com.telrania.weightloss.extra.DAY", day + 1));
            } else {
                MainActivity.showMessage(activity, "Rest Day Already Completed!");
            }
        } else if (status < 100) {
            // This branch passes the zero-based index, unlike the rest-day branch, which sends day
            // + 1 in the intent extra.
            activity.startDayExercises(day);
        } else {
            MainActivity.showMessage(activity, "Day Already Completed!");
        }

        return Unit.INSTANCE;
    }

    public final MainActivity activity;
}
