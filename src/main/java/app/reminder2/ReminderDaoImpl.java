package app.reminder2;

import androidx.lifecycle.LiveData;

import app.coroutines.B;
import app.coroutines.d_2;
import app.coroutines.e_2;
import app.coroutines.u;
import app.coroutines.w;

import java.util.List;

/**
 * One adapter or query object per statement, created once here and shared by every callable that
 * uses this DAO.
 */
public final class ReminderDaoImpl implements ReminderDao {
  public final u database;

  public final e_2 insertionAdapter;

  public final d_2 updateAdapter;

  public final B updateStatusQuery;

  public final B deleteByIdQuery;

  public final Converters converters = new Converters();

  public ReminderDaoImpl(u database) {
    this.database = database;
    this.insertionAdapter = new ReminderInsertionAdapter(this, database);
    this.updateAdapter = new ReminderUpdateAdapter(this, database);
    new ReminderDeleteAllQuery(this, database);
    this.updateStatusQuery = new ReminderStatusUpdateQuery(this, database);
    this.deleteByIdQuery = new ReminderDeleteByIdQuery(this, database);
  }

  public LiveData<List<Reminder>> getAllReminders() {
    final String _sql = "SELECT * FROM reminder_table";
    final w _statement = w.a(_sql, 0);
    // Keep the table name in step with the SELECT. SELECT * is enough because ReminderListCallable
    // looks columns up by name.
    return database.h().a(new String[]{"reminder_table"}, false, new ReminderListCallable(this, _statement));
  }
}
