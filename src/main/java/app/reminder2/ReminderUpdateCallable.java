package app.reminder2;

import app.coroutines.d_2;
import b.w.a.a.g_2;
import b.w.a.f_2;
import e.m;

import java.util.concurrent.Callable;

public class ReminderUpdateCallable implements Callable {
  public final ReminderDaoImpl dao;

  public final Reminder reminder;

  public ReminderUpdateCallable(ReminderDaoImpl dao, Reminder reminder) {
    this.dao = dao;
    this.reminder = reminder;
  }

  @Override
  public Object call() {
    // Same bracket as inserts: c() first, n() only on success, e() in finally.
    dao.database.c();
    try {
      d_2 _adapter = dao.updateAdapter;
      // Every exit must hand the statement back, either through a(_stmt) on failure or by clearing
      // the flag below.
      f_2 _stmt = _adapter.a();
      try {
        _adapter.a(_stmt, reminder);
      } catch (Throwable _error) {
        // give the statement back before rethrowing
        _adapter.a(_stmt);
        throw _error;
      }
      g_2 _executable = (g_2) _stmt;
      try {
        _executable.a();
      } catch (Throwable _error) {
        _adapter.a(_stmt);
        throw _error;
      }
      // mark the shared statement as free again
      if (_stmt == _adapter.c) {
        _adapter.a.set(false);
      }
      dao.database.n();
      return m.a;
    } finally {
      dao.database.e();
    }
  }
}
