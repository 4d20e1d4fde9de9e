package app.reminder2;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class ReminderUpdateCallable implements Callable {
  public final ReminderDaoImpl dao;

  public final Reminder reminder;

  public ReminderUpdateCallable(ReminderDaoImpl dao, Reminder reminder) {
    this.dao = dao;
    this.reminder = reminder;
  }

  @Override
  public Object call() {
    // Same bracket as inserts: begin first, success only on success, end in finally.
    dao.database.beginTransaction();
    try {
      ReminderUpdateAdapter _adapter = dao.updateAdapter;
      // Every exit must hand the statement back, through release(_stmt) on failure as on
      // success.
      SupportSQLiteStatement _stmt = _adapter.acquire();
      try {
        _adapter.bind(_stmt, reminder);
      } catch (Throwable _error) {
        // give the statement back before rethrowing
        _adapter.release(_stmt);
        throw _error;
      }
      try {
        _stmt.executeUpdateDelete();
      } catch (Throwable _error) {
        _adapter.release(_stmt);
        throw _error;
      }
      // mark the shared statement as free again
      _adapter.release(_stmt);
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
    }
  }
}
