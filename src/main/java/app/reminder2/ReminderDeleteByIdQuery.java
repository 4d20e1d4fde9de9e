package app.reminder2;

import app.coroutines.B;
import app.coroutines.u;

public class ReminderDeleteByIdQuery extends B {
  public ReminderDeleteByIdQuery(ReminderDaoImpl dao, u __db) {
    super(__db);
  }

  @Override
  public String c() {
    // An id with no matching row deletes nothing and raises no error.
    final String _query = "DELETE FROM reminder_table WHERE id = ?";
    return _query;
  }
}
