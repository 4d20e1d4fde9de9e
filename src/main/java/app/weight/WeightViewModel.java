/*
 * Exposes the stored weights to the UI as LiveData and adds entries off the main thread. The
 * constructor takes the dao from the app database's getInstance, builds a WeightRepository, and
 * keeps its LiveData, so getWeights always returns the same object. addWeight launches a coroutine
 * in the view-model scope on the IO dispatcher, so clearing the view model cancels unfinished
 * work.
 */
package app.weight;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import com.telrania.sixpackabsworkout.room.SlimmerDatabase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class WeightViewModel extends AndroidViewModel {
    public final LiveData<List<WeightEntity>> weights;
    public final WeightRepository repository;

    public final LiveData<List<WeightEntity>> getWeights() {
        return this.weights;
    }

    public final Job addWeight(WeightEntity weightEntity) {
        if (weightEntity == null) {
            Intrinsics.checkNotNullParameter(weightEntity, "weightEntity");
            throw null;
        }
        // The IO dispatcher keeps the insert off the main thread. DEFAULT schedules the coroutine
        // at once, and the returned Job lets a caller wait for it or cancel it.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new AddWeightCoroutine(this, weightEntity).addWeight(continuation));
    }

    public WeightViewModel(Application application) {
        super(application);
        // Java requires the super call first, so this null check runs only after AndroidViewModel
        // has received the argument.
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }
        // The returned dao is later cast to WeightDaoImpl by WeightRepository.
        WeightDao weightDao = SlimmerDatabase.Companion.getInstance(application).getWeightDao();
        this.repository = new WeightRepository(weightDao);
        this.weights = this.repository.allWeights;
    }
}
