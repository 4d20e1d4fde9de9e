package app.exercises;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.telrania.sixpackabsworkout.room.SlimmerDatabase;

import a.a.a.b.c_2;

import app.room.exercise.ExerciseDaoImpl;
import app.room.exercise.ExercisesEntity;

import b.o.a_2;

import d.f.b.b.u.f_2;

import e.d.b.h;

import f.b.E;

import java.util.List;

/**
 * Holds one day's exercises and starts writes for them.
 */
public final class ExercisesViewModel extends a_2 {
    public final LiveData<List<ExercisesEntity>> exercisesByDay;
    public final ExerciseRepository repository;

    public ExercisesViewModel(Application application, int i) {
        if (application == null) {
            h.a("application");
            throw null;
        }
        super(application);
        this.repository = new ExerciseRepository(SlimmerDatabase.Companion.getInstance(application).getExerciseDao());
        // The day is fixed when the view model is built; a different day needs a new instance.
        this.exercisesByDay = ((ExerciseDaoImpl) this.repository.getExerciseDao()).loadExercisesByDay(i);
    }

    public final LiveData<List<ExercisesEntity>> getExercisesByDay() {
        return this.exercisesByDay;
    }

    public final void setRepetitionsForDay(int i, int i2) {
        // Returns once the write has been started; observers of exercisesByDay see the stored
        // outcome.
        f_2.a(c_2.a(this), E.b, null, new ChangeRepetitionsCountCoroutine(this, i, i2, null), 2, null);
    }

    public final void updateExercisesForDay(int i, List<ExercisesEntity> list) {
        // A null list is rejected before any write is started.
        if (list == null) {
            h.a("listExercisesByDay");
            throw null;
        }
        f_2.a(c_2.a(this), E.b, null, new ResetRepetitionsCountCoroutine(this, i, list, null), 2, null);
    }

    /**
     * Static accessor so classes outside this one can reach the repository.
     */
    public static final ExerciseRepository repositoryOf(ExercisesViewModel viewModel) {
        return viewModel.repository;
    }
}
