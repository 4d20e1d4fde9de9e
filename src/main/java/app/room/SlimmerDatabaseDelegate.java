/*
 * Supplies the schema callbacks that Room's open helper invokes for this database. They build or
 * drop three tables, pass create and open events to the registered callbacks, clear sync triggers
 * before a migration and compare the stored schema afterwards. createAllTables and
 * validateMigration must describe the same columns. The master row written at creation holds the
 * identity hash that Room checks when the file is opened. onOpen stores the live handle in
 * SlimmerDatabase_Impl, so the delegate and the impl share that open database.
 */
package app.room;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.telrania.sixpackabsworkout.room.SlimmerDatabase_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Database callbacks: createAllTables creates the tables, dropAllTables drops them, onPreMigrate
 * removes sync triggers, validateMigration checks every table's columns.
 */
public class SlimmerDatabaseDelegate extends RoomOpenHelper.Delegate {
    /**
     * The impl object whose callback list, open handle and invalidation tracker the lifecycle
     * methods read and set.
     */
    public final SlimmerDatabase_Impl database;

    public SlimmerDatabaseDelegate(SlimmerDatabase_Impl database, int version) {
        // The base Delegate keeps this version; it is the schema version the file is created at or
        // migrated to.
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run when a table already exists. Column names, types and NOT
        // NULL must match the expected maps in validateMigration, or it throws.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reminder_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `checked_values` TEXT NOT NULL, `selected_days` TEXT NOT NULL, `status` INTEGER NOT NULL)");
        // isPlankMode and status are INTEGER columns; ExerciseInsertAdapter writes them as 1 or 0
        // from booleans.
        db.execSQL("CREATE TABLE IF NOT EXISTS `exercise_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `day` INTEGER NOT NULL, `position` INTEGER NOT NULL, `isPlankMode` INTEGER NOT NULL, `repetitions` INTEGER NOT NULL, `status` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `weight_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `day` INTEGER NOT NULL, `month` INTEGER NOT NULL, `year` INTEGER NOT NULL, `weight` REAL NOT NULL)");
        // Room's own bookkeeping table, which holds one row with the schema identity hash.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on id 42 keeps a single row, so running this again replaces the hash
        // instead of failing on the primary key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b1d14e4215eb26b380d2d7d277623622')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the three entity tables are dropped; room_master_table stays, and a later
        // createAllTables replaces its row.
        db.execSQL("DROP TABLE IF EXISTS `reminder_table`");
        db.execSQL("DROP TABLE IF EXISTS `exercise_table`");
        db.execSQL("DROP TABLE IF EXISTS `weight_table`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase supportDb) {
        // Each database callback's onCreate runs once, when the file is first made: that is how
        // the plan is seeded.
        List<RoomDatabase.Callback> callbacks = SlimmerDatabase_Impl.getCallbacks(database);
        // A null list is skipped, so creation then does no callback work.
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(supportDb);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase supportDb) {
        // The database and the invalidation tracker are set before any callback, so LiveData
        // queries refresh after each write.
        SlimmerDatabase_Impl.setDatabase(database, supportDb);
        SlimmerDatabase_Impl.initInvalidationTracker(database, supportDb);
        List<RoomDatabase.Callback> callbacks = SlimmerDatabase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(supportDb);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Names are collected first and dropped only after the cursor is closed, so no schema
        // change happens while sqlite_master is still being read.
        List<String> drop = new ArrayList();
        final Cursor query = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (query.moveToNext()) {
                drop.add(query.getString(0));
            }
        } finally {
            query.close();
        }
        for (final String triggerName : drop) {
            // Only names with this prefix are dropped. For example,
            // room_fts_content_sync_x_BEFORE_UPDATE goes, while a trigger named audit_log is kept.
            if (triggerName.startsWith("room_fts_content_sync_")) {
                // IF EXISTS stops the statement from failing when the trigger is already gone.
                db.execSQL("DROP TRIGGER IF EXISTS " + triggerName);
            }
        }
    }

    @Override
    public void validateMigration(SupportSQLiteDatabase supportDb) {
        // Each map restates one CREATE TABLE from createAllTables: same column names and types,
        // with id the only entry given 1.
        final HashMap<String, TableInfo.Column> reminderColumns = new HashMap<>(6);
        // The Column arguments are name, type, not-null and primary-key position; position 0 means
        // the column is not part of the key.
        reminderColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        reminderColumns.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0));
        reminderColumns.put("minute", new TableInfo.Column("minute", "INTEGER", true, 0));
        reminderColumns.put("checked_values", new TableInfo.Column("checked_values", "TEXT", true, 0));
        reminderColumns.put("selected_days", new TableInfo.Column("selected_days", "TEXT", true, 0));
        reminderColumns.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        // The two empty sets expect no foreign keys and no indices, so adding either to the table
        // would also need entries here.
        final TableInfo expectedReminder = new TableInfo("reminder_table", reminderColumns, new HashSet(0), new HashSet(0));
        // Reads the table's actual columns from the open database so they can be compared with the
        // expected map.
        final TableInfo foundReminder = TableInfo.read(supportDb, "reminder_table");
        // Any difference throws IllegalStateException with both schemas in the message. A column
        // change therefore needs matching edits in createAllTables and here.
        if (!expectedReminder.equals(foundReminder)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Migration didn't properly handle reminder_table(com.telrania.sixpackabsworkout.room.reminder.ReminderEntity).\n Expected:\n");
            sb.append(expectedReminder);
            sb.append("\n Found:\n");
            sb.append(foundReminder);
            throw new IllegalStateException(sb.toString());
        }
        // The tables are checked in order and the method stops at the first mismatch, so reaching
        // this point means reminder_table matched.
        final HashMap<String, TableInfo.Column> exerciseColumns = new HashMap<>(6);
        exerciseColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        exerciseColumns.put("day", new TableInfo.Column("day", "INTEGER", true, 0));
        exerciseColumns.put("position", new TableInfo.Column("position", "INTEGER", true, 0));
        exerciseColumns.put("isPlankMode", new TableInfo.Column("isPlankMode", "INTEGER", true, 0));
        exerciseColumns.put("repetitions", new TableInfo.Column("repetitions", "INTEGER", true, 0));
        exerciseColumns.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        final TableInfo expectedExercise = new TableInfo("exercise_table", exerciseColumns, new HashSet(0), new HashSet(0));
        final TableInfo foundExercise = TableInfo.read(supportDb, "exercise_table");
        if (!expectedExercise.equals(foundExercise)) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Migration didn't properly handle exercise_table(com.telrania.sixpackabsworkout.room.exercises.ExercisesEntity).\n Expected:\n");
            sb2.append(expectedExercise);
            sb2.append("\n Found:\n");
            sb2.append(foundExercise);
            throw new IllegalStateException(sb2.toString());
        }
        final HashMap<String, TableInfo.Column> weightColumns = new HashMap<>(5);
        weightColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        weightColumns.put("day", new TableInfo.Column("day", "INTEGER", true, 0));
        weightColumns.put("month", new TableInfo.Column("month", "INTEGER", true, 0));
        weightColumns.put("year", new TableInfo.Column("year", "INTEGER", true, 0));
        // REAL matches the weight column type declared in createAllTables.
        weightColumns.put("weight", new TableInfo.Column("weight", "REAL", true, 0));
        final TableInfo expectedWeight = new TableInfo("weight_table", weightColumns, new HashSet(0), new HashSet(0));
        final TableInfo foundWeight = TableInfo.read(supportDb, "weight_table");
        // Here a match returns early; falling through means only weight_table differs from the
        // expected schema.
        if (expectedWeight.equals(foundWeight)) {
            return;
        }
        StringBuilder sb3 = new StringBuilder();
        sb3.append("Migration didn't properly handle weight_table(com.telrania.sixpackabsworkout.room.weight.WeightEntity).\n Expected:\n");
        sb3.append(expectedWeight);
        sb3.append("\n Found:\n");
        sb3.append(foundWeight);
        throw new IllegalStateException(sb3.toString());
    }
}
