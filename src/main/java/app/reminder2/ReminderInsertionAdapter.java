/*
 * Maps a Reminder onto a reusable INSERT statement for reminder_table. It writes both arrays as
 * JSON text through the dao's Converters and stores status as an integer.
 */
package app.reminder2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class ReminderInsertionAdapter extends EntityInsertionAdapter {
  public final ReminderDaoImpl dao;

  public ReminderInsertionAdapter(ReminderDaoImpl dao, RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // nullif(?, 0) stores an id of 0 as NULL instead of 0. OR ABORT makes a constraint conflict,
    // such as a duplicate id, fail the statement.
    return "INSERT OR ABORT INTO `reminder_table`(`id`,`hour`,`minute`,`checked_values`,`selected_days`,`status`) VALUES (nullif(?, 0),?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object value) {
    final Reminder _ItemAsReminder = (Reminder)value;
    // Bind indexes 1 to 6 must follow the column list in createQuery.
    stmt.bindLong(1, _ItemAsReminder.id);
    stmt.bindLong(2, _ItemAsReminder.hour);
    stmt.bindLong(3, _ItemAsReminder.minute);
    final String _tmp = dao.converters.booleanArrayToJson(_ItemAsReminder.checkedValues);
    if (_tmp == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _tmp);
    }
    final String _tmp_1 = dao.converters.stringArrayToJson(_ItemAsReminder.selectedDays);
    if (_tmp_1 == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, _tmp_1);
    }
    // SQLite has no boolean column type, so true becomes 1 and false becomes 0. The list reader
    // maps any nonzero value back to true.
    final int _tmp_2 = _ItemAsReminder.status ? 1 : 0;
    stmt.bindLong(6, _tmp_2);
  }
}
