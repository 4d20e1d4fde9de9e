package app.reminder2;

import app.coroutines.B;
import app.coroutines.u;

public class ReminderDeleteAllQuery extends B {
  public ReminderDeleteAllQuery(ReminderDaoImpl dao, u __db) {
    super(__db);
  }

  @Override
  public String c() {
    // Removes every reminder row; there are no parameters to bind.
    final String _query = "DELETE FROM reminder_table";
    return _query;
  }
}
