package app.reminder2;

import app.coroutines.B;
import b.w.a.a.g_2;
import b.w.a.d_2;
import e.m;

import java.util.concurrent.Callable;

public class ReminderDeleteCallable implements Callable {
  public final ReminderDaoImpl dao;

  public final int id;

  public ReminderDeleteCallable(ReminderDaoImpl dao, int id) {
    this.dao = dao;
    this.id = id;
  }

  @Override
  public Object call() {
    // The id is bound before c(). The shared statement is released in finally on every path.
    final d_2 _stmt = dao.deleteByIdQuery.a();
    final int _argIndex = 1;
    _stmt.a(_argIndex, id);
    dao.database.c();
    try {
      ((g_2) _stmt).a();
      dao.database.n();
      return m.a;
    } finally {
      dao.database.e();
      // mark the shared statement as free again
      B _query = dao.deleteByIdQuery;
      if (_stmt == _query.c) {
        _query.a.set(false);
      }
    }
  }
}
