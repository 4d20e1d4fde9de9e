package app.weight;

import androidx.lifecycle.LiveData;

import e.d.b.h;

import java.util.List;

public final class WeightRepository {
    public final WeightDao dao;
    public final LiveData<List<WeightEntity>> allWeights;

    public WeightRepository(WeightDao weightDao) {
        if (weightDao == null) {
            h.a("weightDao");
            throw null;
        }
        this.dao = weightDao;
        // Works only with WeightDaoImpl; any other WeightDao throws ClassCastException. The list
        // is fetched once.
        this.allWeights = ((WeightDaoImpl) this.dao).getAllWeights();
    }
}
