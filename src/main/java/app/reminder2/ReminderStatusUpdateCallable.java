package app.reminder2;

import app.coroutines.B;
import b.w.a.a.g_2;
import b.w.a.d_2;
import e.m;

import java.util.concurrent.Callable;

public class ReminderStatusUpdateCallable implements Callable {
  public final ReminderDaoImpl dao;

  public final boolean status;

  public final int id;

  public ReminderStatusUpdateCallable(ReminderDaoImpl dao, boolean status, int id) {
    this.dao = dao;
    this.status = status;
    this.id = id;
  }

  @Override
  public Object call() {
    // Arguments are bound before c(), on the one statement shared through updateStatusQuery.
    final d_2 _stmt = dao.updateStatusQuery.a();
    int _argIndex = 1;
    final int _tmp;
    _tmp = status ? 1 : 0;
    _stmt.a(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.a(_argIndex, id);
    dao.database.c();
    try {
      ((g_2) _stmt).a();
      dao.database.n();
      return m.a;
    } finally {
      // e() and the release both sit in finally, so a failed update still frees the shared
      // statement.
      dao.database.e();
      // mark the shared statement as free again
      B _query = dao.updateStatusQuery;
      if (_stmt == _query.c) {
        _query.a.set(false);
      }
    }
  }
}
