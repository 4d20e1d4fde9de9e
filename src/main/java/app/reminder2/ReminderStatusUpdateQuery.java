package app.reminder2;

import app.coroutines.B;
import app.coroutines.u;

public class ReminderStatusUpdateQuery extends B {
  public ReminderStatusUpdateQuery(ReminderDaoImpl dao, u __db) {
    super(__db);
  }

  @Override
  public String c() {
    // Parameter 1 is the status as 1 or 0; parameter 2 is the reminder id.
    final String _query = "UPDATE reminder_table SET status=? WHERE id = ?";
    return _query;
  }
}
