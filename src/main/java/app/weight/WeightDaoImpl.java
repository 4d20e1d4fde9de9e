package app.weight;

import androidx.lifecycle.LiveData;

import app.coroutines.e_2;
import app.coroutines.u;
import app.coroutines.w;

import java.util.List;

public final class WeightDaoImpl implements WeightDao {
  public final u database;

  public final e_2 insertionAdapter;

  public WeightDaoImpl(u database) {
    this.database = database;
    this.insertionAdapter = new WeightInsertionAdapter(this, database);
  }

  public LiveData<List<WeightEntity>> getAllWeights() {
    final String _sql = "SELECT * FROM weight_table";
    final w _statement = w.a(_sql, 0);
    // Keep the table name in step with the SELECT. WeightListCallable finds columns by name, so
    // SELECT * is enough.
    return database.h().a(new String[]{"weight_table"}, false, new WeightListCallable(this, _statement));
  }
}
