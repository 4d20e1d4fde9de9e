package app.reminder2;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class ReminderDeleteCallable implements Callable {
  public final ReminderDaoImpl dao;

  public final int id;

  public ReminderDeleteCallable(ReminderDaoImpl dao, int id) {
    this.dao = dao;
    this.id = id;
  }

  @Override
  public Object call() {
    // The id is bound first. The shared statement is released in finally on every path.
    final SupportSQLiteStatement _stmt = dao.deleteByIdQuery.acquire();
    final int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    dao.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
      // mark the shared statement as free again
      dao.deleteByIdQuery.release(_stmt);
    }
  }
}
