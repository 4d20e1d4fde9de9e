/*
 * Click handler that opens PreviewActivity for a result, passing the ExercisesActivity's current
 * day as an intent extra.
 */
package app.exercises;

import android.content.Intent;
import android.view.View;

import com.telrania.sixpackabsworkout.exercises.ExercisesActivity;
import com.telrania.sixpackabsworkout.exercises.preview.PreviewActivity;

public final class PreviewStartClickListener implements View.OnClickListener {
    public final ExercisesActivity activity;

    public PreviewStartClickListener(ExercisesActivity exercisesActivity) {
        this.activity = exercisesActivity;
    }

    @Override
    public final void onClick(View view) {
        // The request code 1 is what comes back in the launching activity's onActivityResult when
        // the preview finishes.
        this.activity.startActivityForResult(new Intent(this.activity, PreviewActivity.class)
                .putExtra("com.telrania.weightloss.extra.DAY", ExercisesActivity.dayOf(this.activity)), 1);
    }
}
