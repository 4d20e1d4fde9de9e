package app.weight;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class WeightInsertCallable implements Callable {
  public final WeightDaoImpl dao;

  public final WeightEntity weight;

  public WeightInsertCallable(WeightDaoImpl dao, WeightEntity weight) {
    this.dao = dao;
    this.weight = weight;
  }

  @Override
  public Object call() {
    // setTransactionSuccessful is reached only when the insert succeeds; endTransaction runs on
    // every path.
    dao.database.beginTransaction();
    try {
      dao.insertionAdapter.insert(weight);
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
    }
  }
}
