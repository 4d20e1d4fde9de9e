/*
 * Holds the database and the prepared statements that the reminder callables reach through its
 * public fields: the insert and update adapters, the status-update and delete-by-id statements,
 * and the Converters used for the two array columns. All of them are built once in the constructor
 * and shared by every call. getAllReminders wraps a parameterless SELECT in LiveData.
 */
package app.reminder2;

import androidx.lifecycle.LiveData;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.List;

public final class ReminderDaoImpl implements ReminderDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter insertionAdapter;

  public final ReminderUpdateAdapter updateAdapter;

  public final SharedSQLiteStatement updateStatusQuery;

  public final SharedSQLiteStatement deleteByIdQuery;

  public final Converters converters = new Converters();

  public ReminderDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new ReminderInsertionAdapter(this, database);
    this.updateAdapter = new ReminderUpdateAdapter(this, database);
    new ReminderDeleteAllQuery(this, database);
    this.updateStatusQuery = new ReminderStatusUpdateQuery(this, database);
    this.deleteByIdQuery = new ReminderDeleteByIdQuery(this, database);
  }

  public LiveData<List<Reminder>> getAllReminders() {
    final String _sql = "SELECT * FROM reminder_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns ReminderListCallable each time reminder_table is invalidated. false means the
    // query does not run in a transaction. The callable owns the acquired query and releases it
    // only when it is finalized.
    return database.getInvalidationTracker().createLiveData(new String[]{"reminder_table"}, false, new ReminderListCallable(this, _statement));
  }
}
