/*
 * Holds the database and a shared insertion adapter for weight_table, which WeightInsertCallable
 * uses. getAllWeights wraps a parameterless SELECT in LiveData that Room reruns through
 * WeightListCallable whenever weight_table changes. The callable releases the acquired query when
 * it is finalized.
 */
package app.weight;

import androidx.lifecycle.LiveData;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.List;

public final class WeightDaoImpl implements WeightDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter insertionAdapter;

  public WeightDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new WeightInsertionAdapter(this, database);
  }

  public LiveData<List<WeightEntity>> getAllWeights() {
    final String _sql = "SELECT * FROM weight_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"weight_table"}, false, new WeightListCallable(this, _statement));
  }
}
