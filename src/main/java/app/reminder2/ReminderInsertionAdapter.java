package app.reminder2;

import app.coroutines.e_2;
import app.coroutines.u;
import b.w.a.f_2;

/**
 * Binds one Reminder to the insert below. Parameter numbers 1 to 6 must follow the column list
 * order.
 */
public class ReminderInsertionAdapter extends e_2 {
  public final ReminderDaoImpl dao;

  public ReminderInsertionAdapter(ReminderDaoImpl dao, u __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String c() {
    // nullif turns id 0 into NULL, so an unsaved Reminder (id 0) carries no explicit id. OR ABORT
    // fails on a conflicting row.
    return "INSERT OR ABORT INTO `reminder_table`(`id`,`hour`,`minute`,`checked_values`,`selected_days`,`status`) VALUES (nullif(?, 0),?,?,?,?,?)";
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
    // Status is stored as 1 or 0.
    final int _tmp_2 = _ItemAsReminder.status ? 1 : 0;
    stmt.a(6, _tmp_2);
  }
}
