/*
 * Supplies SQL for a shared statement that removes every row of reminder_table. The dao argument
 * is not stored.
 */
package app.reminder2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class ReminderDeleteAllQuery extends SharedSQLiteStatement {
  public ReminderDeleteAllQuery(ReminderDaoImpl dao, RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM reminder_table";
    return _query;
  }
}
