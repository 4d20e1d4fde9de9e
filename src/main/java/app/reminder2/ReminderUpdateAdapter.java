/*
 * Maps a Reminder onto a reusable UPDATE of the row with the same id. It binds the same values as
 * the insert adapter, plus the id again for the WHERE clause.
 */
package app.reminder2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class ReminderUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public final ReminderDaoImpl dao;

  public ReminderUpdateAdapter(ReminderDaoImpl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // OR REPLACE handles a constraint conflict during the update by replacing the conflicting row
    // instead of failing.
    return "UPDATE OR REPLACE `reminder_table` SET `id` = ?,`hour` = ?,`minute` = ?,`checked_values` = ?,`selected_days` = ?,`status` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object value) {
    final Reminder _ItemAsReminder = (Reminder)value;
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
    final int _tmp_2 = _ItemAsReminder.status ? 1 : 0;
    stmt.bindLong(6, _tmp_2);
    // Index 7 feeds WHERE `id` = ?. For a reminder with id 5, hour 7, minute 30 and status on, the
    // binds are 5, 7, 30, json, json, 1, 5.
    stmt.bindLong(7, _ItemAsReminder.id);
  }
}
