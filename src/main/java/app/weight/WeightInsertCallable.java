package app.weight;

import e.m;

import java.util.concurrent.Callable;

public class WeightInsertCallable implements Callable {
  public final WeightDaoImpl dao;

  public final WeightEntity weight;

  public WeightInsertCallable(WeightDaoImpl dao, WeightEntity weight) {
    this.dao = dao;
    this.weight = weight;
  }

  @Override
  public Object call() {
    // n() is reached only when the insert succeeds; e() runs on every path.
    dao.database.c();
    try {
      dao.insertionAdapter.a(weight);
      dao.database.n();
      return m.a;
    } finally {
      dao.database.e();
    }
  }
}
