package app.weight;

import android.app.Application;

import androidx.lifecycle.LiveData;

import a.a.a.b.c_2;
import b.o.a_2;
import com.telrania.sixpackabsworkout.room.SlimmerDatabase;
import d.f.b.b.u.f_2;
import e.d.b.h;
import f.b.E;
import f.b.U;

import java.util.List;

/**
 * weights is the repository's own LiveData object, set once at construction.
 */
public final class WeightViewModel extends a_2 {
    public final LiveData<List<WeightEntity>> weights;
    public final WeightRepository repository;

    public final LiveData<List<WeightEntity>> getWeights() {
        return this.weights;
    }

    public final U addWeight(WeightEntity weightEntity) {
        if (weightEntity == null) {
            h.a("weightEntity");
            throw null;
        }
        // A null entity never reaches this call.
        return f_2.a(c_2.a(this), E.b, null, new AddWeightCoroutine(this, weightEntity, null), 2, null);
    }

    public WeightViewModel(Application application) {
        super(application);
        if (application == null) {
            h.a("application");
            throw null;
        }
        // The repository and weights both come from this one DAO.
        WeightDao weightDao = SlimmerDatabase.Companion.getInstance(application).getWeightDao();
        this.repository = new WeightRepository(weightDao);
        this.weights = this.repository.allWeights;
    }
}
