package app.reminder2;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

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
    // Arguments are bound first, on the one statement shared through updateStatusQuery.
    final SupportSQLiteStatement _stmt = dao.updateStatusQuery.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = status ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    dao.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      // The end and the release both sit in finally, so a failed update still frees the shared
      // statement.
      dao.database.endTransaction();
      // mark the shared statement as free again
      dao.updateStatusQuery.release(_stmt);
    }
  }
}
