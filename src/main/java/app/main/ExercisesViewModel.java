/*
 * View model that exposes the exercise list from a repository and resets exercise statuses off the
 * main thread. The constructor builds the repository from the database's exercise DAO and fetches
 * the LiveData once, so every observer shares one source. Resets run in viewModelScope, so they
 * are cancelled when the view model is cleared.
 */
package app.main;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import app.exercises.ExerciseRepository;
import app.room.exercise.ExercisesEntity;
import com.telrania.sixpackabsworkout.room.SlimmerDatabase;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ExercisesViewModel extends AndroidViewModel {


    public final LiveData<List<ExercisesEntity>> exercises;

    public final LiveData<List<ExercisesEntity>> getExercises() {
        return this.exercises;
    }

    // Marks every exercise not done, in a coroutine launched from this view model.
    public final void resetStatuses(List<ExercisesEntity> exercises) {
        // The lambda hands its continuation to MainStatusCoroutine.changeStatus, so the suspending
        // work runs on the IO dispatcher; CoroutineStart.DEFAULT schedules it at once.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                (scope, continuation) -> new MainStatusCoroutine(this, exercises).changeStatus(continuation));
    }

    public final ExerciseRepository repository;


    public ExercisesViewModel(Application application) {
        super(application);
        this.repository = new ExerciseRepository(SlimmerDatabase.Companion.getInstance(application).getExerciseDao());
        // Must follow the repository assignment because it reads from the repository.
        this.exercises = this.repository.getExercises();
    }
}
