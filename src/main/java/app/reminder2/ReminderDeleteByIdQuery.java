/*
 * Supplies SQL for the shared delete statement. Callers bind the id at index 1, execute, and then
 * release it.
 */
package app.reminder2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class ReminderDeleteByIdQuery extends SharedSQLiteStatement {
  public ReminderDeleteByIdQuery(ReminderDaoImpl dao, RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM reminder_table WHERE id = ?";
    return _query;
  }
}
