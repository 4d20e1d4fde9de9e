/*
 * Supplies SQL to switch one reminder's status. Index 1 takes 1 or 0 for the flag, and index 2
 * takes the id.
 */
package app.reminder2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class ReminderStatusUpdateQuery extends SharedSQLiteStatement {
  public ReminderStatusUpdateQuery(ReminderDaoImpl dao, RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE reminder_table SET status=? WHERE id = ?";
    return _query;
  }
}
