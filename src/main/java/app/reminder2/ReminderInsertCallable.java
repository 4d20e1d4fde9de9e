package app.reminder2;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class ReminderInsertCallable implements Callable {
  public final ReminderDaoImpl dao;

  public final Reminder reminder;

  public ReminderInsertCallable(ReminderDaoImpl dao, Reminder reminder) {
    this.dao = dao;
    this.reminder = reminder;
  }

  @Override
  public Object call() {
    // Success is set only after a successful insert; the end runs even when the insert throws.
    dao.database.beginTransaction();
    try {
      dao.insertionAdapter.insert(reminder);
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
    }
  }
}
