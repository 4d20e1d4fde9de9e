package app.preview;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.telrania.sixpackabsworkout.room.SlimmerDatabase;

import app.exercises.ExerciseRepository;
import app.room.exercise.ExerciseDaoImpl;
import app.room.exercise.ExercisesEntity;

import f.b.E;

import java.util.List;

import d.f.b.b.u.f_2;

public final class ProgressViewModel extends b.o.a_2 {

    public final LiveData<List<ExercisesEntity>> items;

    public final ExerciseRepository repository;

    public ProgressViewModel(Application application, int exerciseId) {
        super(application);

        this.repository = new ExerciseRepository(SlimmerDatabase.Companion.getInstance(application).getExerciseDao());
        // The items are the exercises loaded for the id passed in. The id is fixed when the object
        // is built.
        this.items = ((ExerciseDaoImpl) this.repository.exerciseDao).loadExercisesByDay(exerciseId);
    }

    /**
     * Hands the id and status to a PreviewStatusCoroutine. The update runs there, not inside this
     * method.
     */
    public final void scheduleUpdate(int id, boolean status) {
        f_2.a(a.a.a.b.c_2.a(this), E.b, null, new PreviewStatusCoroutine(this, id, status, null), 2, null);
    }

    public final LiveData<List<ExercisesEntity>> getItems() {
        return this.items;
    }
}
