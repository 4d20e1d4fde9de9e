/*
 * ViewModel for the exercises of one workout day. The constructor builds an ExerciseRepository
 * over the DAO of the Room database singleton and loads that day's exercises once as LiveData, so
 * the day stays fixed for the model's lifetime. Each write launches a coroutine on the IO
 * dispatcher in viewModelScope, and that coroutine is cancelled when the model is cleared.
 */
package app.exercises;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import com.telrania.sixpackabsworkout.room.SlimmerDatabase;

import app.room.exercise.ExerciseDaoImpl;
import app.room.exercise.ExercisesEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ExercisesViewModel extends AndroidViewModel {
    public final LiveData<List<ExercisesEntity>> exercisesByDay;
    public final ExerciseRepository repository;

    public ExercisesViewModel(Application application, int day) {
        super(application);
        // super must run first in Java, so a null application reaches AndroidViewModel before this
        // check runs.
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }
        this.repository = new ExerciseRepository(SlimmerDatabase.Companion.getInstance(application).getExerciseDao());
        // The cast requires the repository's DAO to be ExerciseDaoImpl, otherwise construction
        // throws ClassCastException.
        this.exercisesByDay = ((ExerciseDaoImpl) this.repository.getExerciseDao()).loadExercisesByDay(day);
    }

    public final LiveData<List<ExercisesEntity>> getExercisesByDay() {
        return this.exercisesByDay;
    }

    public final void setRepetitions(int exerciseId, int repetitions) {
        // Returns at once; the repetition update for exerciseId runs later on an IO thread and
        // reports no result to the caller.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> ChangeRepetitionsCountCoroutineKt.setRepetitionsForExercise(this, exerciseId, repetitions, continuation));
    }

    public final void updateExercisesForDay(int day, List<ExercisesEntity> exercises) {
        if (exercises == null) {
            Intrinsics.checkNotNullParameter(exercises, "listExercisesByDay");
            throw null;
        }
        // The coroutine resets the repetition counts for the given day, which need not match the
        // day this model loaded.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> ResetRepetitionsCountCoroutineKt.resetAllRepetitionsCountForDay(this, day, exercises, continuation));
    }

    /**
     * Static accessor that gives code outside the class the repository instance.
     */
    public static final ExerciseRepository repositoryOf(ExercisesViewModel viewModel) {
        return viewModel.repository;
    }
}
