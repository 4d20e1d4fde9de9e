/*
 * Dialog dismiss listener that opens the exercises screen for a stored day, so the launch waits
 * until the dialog is dismissed.
 */
package app.main;

import android.content.DialogInterface;
import android.content.Intent;

import com.telrania.sixpackabsworkout.exercises.ExercisesActivity;
import com.telrania.sixpackabsworkout.main.MainActivity;

public final class ExercisesLauncher implements android.content.DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The extra carries day + 1, so a stored zero-based day 0 is sent as day 1.
        this.activity.startActivity(
                (new Intent(this.activity, ExercisesActivity.class))
                        .putExtra("com.telrania.weightloss.extra.DAY", this.day + 1)
        );
    }

    public ExercisesLauncher(MainActivity activity, int day) {
        this.activity = activity;
        this.day = day;
    }

    public final MainActivity activity;
    /**
     * Zero-based day index captured at construction and used unchanged on every dismissal.
     */
    public final int day;
}
