package app.reminder2;

import app.coroutines.d_2;
import app.coroutines.u;
import b.w.a.f_2;

public class ReminderUpdateAdapter extends d_2 {
  public final ReminderDaoImpl dao;

  public ReminderUpdateAdapter(ReminderDaoImpl dao, u db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public String c() {
    // The same id is bound as the new value (1) and as the match (7), so the row keeps its id. OR
    // REPLACE drops any other row that a new value collides with.
    return "UPDATE OR REPLACE `reminder_table` SET `id` = ?,`hour` = ?,`minute` = ?,`checked_values` = ?,`selected_days` = ?,`status` = ? WHERE `id` = ?";
  }

  @Override
  public void a(f_2 stmt, Object value) {
    final Reminder _ItemAsReminder = (Reminder)value;
    stmt.a(1, _ItemAsReminder.id);
    stmt.a(2, _ItemAsReminder.hour);
    stmt.a(3, _ItemAsReminder.minute);
    final String _tmp = dao.converters.booleanArrayToJson(_ItemAsReminder.checkedValues);
    if (_tmp == null) {
      stmt.a(4);
    } else {
      stmt.a(4, _tmp);
    }
    final String _tmp_1 = dao.converters.stringArrayToJson(_ItemAsReminder.selectedDays);
    if (_tmp_1 == null) {
      stmt.a(5);
    } else {
      stmt.a(5, _tmp_1);
    }
    final int _tmp_2 = _ItemAsReminder.status ? 1 : 0;
    stmt.a(6, _tmp_2);
    // Parameter 7 is the WHERE id; an id with no row updates nothing.
    stmt.a(7, _ItemAsReminder.id);
  }
}
