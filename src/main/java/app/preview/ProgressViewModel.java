/*
 * Exposes one day's exercises as LiveData read from the exercise DAO and runs status updates off
 * the main thread. The repository and the items are set once, in the constructor.
 */
package app.preview;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import com.telrania.sixpackabsworkout.room.SlimmerDatabase;

import app.exercises.ExerciseRepository;
import app.room.exercise.ExerciseDaoImpl;
import app.room.exercise.ExercisesEntity;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ProgressViewModel extends AndroidViewModel {

    public final LiveData<List<ExercisesEntity>> items;

    public final ExerciseRepository repository;

    public ProgressViewModel(Application application, int day) {
        super(application);

        // The DAO comes from the shared database instance. Its repository copy is cast to
        // ExerciseDaoImpl below, so it must be that type.
        this.repository = new ExerciseRepository(SlimmerDatabase.Companion.getInstance(application).getExerciseDao());
        // The items are the exercises loaded for the day passed in. The day is fixed when the
        // object is built.
        this.items = ((ExerciseDaoImpl) this.repository.getExerciseDao()).loadExercisesByDay(day);
    }

    /**
     * Launches PreviewStatusCoroutine on the IO dispatcher inside viewModelScope, so the work is
     * cancelled when the view model is cleared.
     */
    public final void scheduleUpdate(int id, boolean status) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new PreviewStatusCoroutine(this, id, status).updateStatus(continuation));
    }

    public final LiveData<List<ExercisesEntity>> getItems() {
        return this.items;
    }
}
