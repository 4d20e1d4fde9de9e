package app.main;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.exercises.ExerciseRepository;
import app.room.exercise.ExercisesEntity;
import com.telrania.sixpackabsworkout.room.SlimmerDatabase;

import f.b.E;

import java.util.List;

public final class ExercisesViewModel extends b.o.a_2 {


    /**
     * This is the repository's LiveData object itself, assigned once in the constructor, so
     * observers see the repository's updates.
     */
    public final LiveData<List<ExercisesEntity>> exercises;

    public final LiveData<List<ExercisesEntity>> getExercises() {
        return this.exercises;
    }

    // Runs the save work in a coroutine launched from this view model.
    public final void saveExercises(List<ExercisesEntity> listExercisesEntity) {
        d.f.b.b.u.f_2.a(a.a.a.b.c_2.a(this),
                E.b,
                null,
                new MainStatusCoroutine(this, listExercisesEntity, null),
                2, null);
    }

    public final ExerciseRepository repository;


    public ExercisesViewModel(Application application) {
        super(application);
        // The repository is built on the shared database instance, not on a private copy.
        this.repository = new ExerciseRepository(SlimmerDatabase.Companion.getInstance(application).getExerciseDao());
        this.exercises = this.repository.exercises;
    }
}
