/*
 * Wraps a WeightDao and fetches its LiveData list once, at construction, so every reader of
 * allWeights shares one observed query. The cast means any dao other than WeightDaoImpl throws
 * ClassCastException.
 */
package app.weight;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WeightRepository {
    public final WeightDao dao;
    public final LiveData<List<WeightEntity>> allWeights;

    public WeightRepository(WeightDao weightDao) {
        if (weightDao == null) {
            Intrinsics.checkNotNullParameter(weightDao, "weightDao");
            throw null;
        }
        this.dao = weightDao;
        this.allWeights = ((WeightDaoImpl) this.dao).getAllWeights();
    }
}
