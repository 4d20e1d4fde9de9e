/*
 * Observer of exercise-entity lists that is bound to one MainActivity, so each list update reaches
 * that activity's displayed items.
 */
package app.main;

import androidx.lifecycle.Observer;

import com.telrania.sixpackabsworkout.main.MainActivity;

import app.room.exercise.ExercisesEntity;

import java.util.List;

/**
 * Forwards each emitted list straight to the activity's item setter.
 */
public final class ExerciseListObserver implements Observer<List<ExercisesEntity>> {
    @Override
    public void onChanged(List<ExercisesEntity> list) {
        MainActivity.setItems(this.activity, list);
    }

    public ExerciseListObserver(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The activity passed to the static setter on every change, held for as long as the observer
     * lives.
     */
    public final MainActivity activity;
}
