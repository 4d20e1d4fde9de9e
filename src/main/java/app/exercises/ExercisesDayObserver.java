/*
 * LiveData observer that passes each non-empty list of exercises for a day to an
 * ExercisesActivity. It stores the list on the activity through setExercises before refreshing the
 * activity's adapter. Null or empty emissions are ignored.
 */
package app.exercises;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.telrania.sixpackabsworkout.exercises.ExercisesActivity;

import app.room.exercise.ExercisesEntity;

import java.util.List;

public final class ExercisesDayObserver implements Observer<List<ExercisesEntity>> {
    public final ExercisesActivity activity;

    public ExercisesDayObserver(ExercisesActivity exercisesActivity) {
        activity = exercisesActivity;
    }

    @Override
    public void onChanged(List<ExercisesEntity> list) {
        // true when the list is missing or empty
        boolean missingOrEmpty = true;
        if (list != null) {
            if (!list.isEmpty()) {
                missingOrEmpty = false;
            }
        } else {
            missingOrEmpty = true;
        }
        // On a null or empty list neither the activity's stored list nor the adapter changes, so
        // the previous items stay visible.
        if (!missingOrEmpty) {
            Log.e("day size", String.valueOf(list.size()));
            ExercisesActivity.setExercises(activity, list);
            ExercisesActivity.getAdapter(activity).setItems(list);
        }
    }
}
