package app.reminder2;

import e.m;

import java.util.concurrent.Callable;

public class ReminderInsertCallable implements Callable {
  public final ReminderDaoImpl dao;

  public final Reminder reminder;

  public ReminderInsertCallable(ReminderDaoImpl dao, Reminder reminder) {
    this.dao = dao;
    this.reminder = reminder;
  }

  @Override
  public Object call() {
    // n() is reached only after a successful insert; e() runs even when the insert throws.
    dao.database.c();
    try {
      dao.insertionAdapter.a(reminder);
      dao.database.n();
      return m.a;
    } finally {
      dao.database.e();
    }
  }
}
