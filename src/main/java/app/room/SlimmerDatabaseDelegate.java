package app.room;

import android.database.Cursor;

import app.coroutines.v;

import com.telrania.sixpackabsworkout.room.SlimmerDatabase_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Database callbacks: a() creates the tables, b() drops them, d() removes sync triggers, e()
 * checks every table's columns.
 */
public class SlimmerDatabaseDelegate extends v.a_2 {
    public final SlimmerDatabase_Impl database;

    public SlimmerDatabaseDelegate(SlimmerDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void a(b.w.a.b_2 supportDb) {
        final b.w.a.a.b_2 db = (b.w.a.a.b_2) supportDb;
        // IF NOT EXISTS lets this run when a table already exists. Column names, types and NOT
        // NULL must match the expected maps in e(), or e() throws.
        db.b.execSQL("CREATE TABLE IF NOT EXISTS `reminder_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `checked_values` TEXT NOT NULL, `selected_days` TEXT NOT NULL, `status` INTEGER NOT NULL)");
        db.b.execSQL("CREATE TABLE IF NOT EXISTS `exercise_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `day` INTEGER NOT NULL, `position` INTEGER NOT NULL, `isPlankMode` INTEGER NOT NULL, `repetitions` INTEGER NOT NULL, `status` INTEGER NOT NULL)");
        db.b.execSQL("CREATE TABLE IF NOT EXISTS `weight_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `day` INTEGER NOT NULL, `month` INTEGER NOT NULL, `year` INTEGER NOT NULL, `weight` REAL NOT NULL)");
        db.b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps room_master_table at one row with the identity
        // hash, however often this runs.
        db.b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b1d14e4215eb26b380d2d7d277623622')");
    }

    @Override
    public void b(b.w.a.b_2 supportDb) {
        final b.w.a.a.b_2 db = (b.w.a.a.b_2) supportDb;
        // Drops only the three data tables; room_master_table is left alone.
        db.b.execSQL("DROP TABLE IF EXISTS `reminder_table`");
        db.b.execSQL("DROP TABLE IF EXISTS `exercise_table`");
        db.b.execSQL("DROP TABLE IF EXISTS `weight_table`");
    }

    @Override
    public void c(b.w.a.b_2 supportDb) {}

    @Override
    public void d(b.w.a.b_2 supportDb) {
        // Trigger names are collected first and dropped only after the cursor closes, so the
        // schema is not changed while it is still being read.
        List<String> drop = new ArrayList();
        final b.w.a.a.b_2 db = (b.w.a.a.b_2) supportDb;
        final Cursor query = db.b("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (query.moveToNext()) {
                drop.add(query.getString(0));
            }
        } finally {
            query.close();
        }
        for (final String triggerName : drop) {
            // Only triggers with this prefix are dropped; any other trigger is kept.
            if (triggerName.startsWith("room_fts_content_sync_")) {
                db.b.execSQL("DROP TRIGGER IF EXISTS " + triggerName);
            }
        }
    }

    @Override
    public void e(b.w.a.b_2 supportDb) {
        // Each map restates one CREATE TABLE from a(): same column names and types, with id the
        // only entry given 1.
        final HashMap<String, b.u.b.b_2.a_2> hashMap = new HashMap<>(6);
        hashMap.put("id", new b.u.b.b_2.a_2("id", "INTEGER", true, 1));
        hashMap.put("hour", new b.u.b.b_2.a_2("hour", "INTEGER", true, 0));
        hashMap.put("minute", new b.u.b.b_2.a_2("minute", "INTEGER", true, 0));
        hashMap.put("checked_values", new b.u.b.b_2.a_2("checked_values", "TEXT", true, 0));
        hashMap.put("selected_days", new b.u.b.b_2.a_2("selected_days", "TEXT", true, 0));
        hashMap.put("status", new b.u.b.b_2.a_2("status", "INTEGER", true, 0));
        final b.u.b.b_2 expectedReminder = new b.u.b.b_2("reminder_table", hashMap, new HashSet(0), new HashSet(0));
        final b.u.b.b_2 foundReminder = b.u.b.b_2.a(supportDb, "reminder_table");
        // Any difference throws IllegalStateException with both schemas in the message. A column
        // change therefore needs matching edits in a() and here.
        if (!expectedReminder.equals(foundReminder)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Migration didn't properly handle reminder_table(com.telrania.sixpackabsworkout.room.reminder.ReminderEntity).\n Expected:\n");
            sb.append(expectedReminder);
            sb.append("\n Found:\n");
            sb.append(foundReminder);
            throw new IllegalStateException(sb.toString());
        }
        final HashMap<String, b.u.b.b_2.a_2> hashMap2 = new HashMap<>(6);
        hashMap2.put("id", new b.u.b.b_2.a_2("id", "INTEGER", true, 1));
        hashMap2.put("day", new b.u.b.b_2.a_2("day", "INTEGER", true, 0));
        hashMap2.put("position", new b.u.b.b_2.a_2("position", "INTEGER", true, 0));
        hashMap2.put("isPlankMode", new b.u.b.b_2.a_2("isPlankMode", "INTEGER", true, 0));
        hashMap2.put("repetitions", new b.u.b.b_2.a_2("repetitions", "INTEGER", true, 0));
        hashMap2.put("status", new b.u.b.b_2.a_2("status", "INTEGER", true, 0));
        final b.u.b.b_2 expectedExercise = new b.u.b.b_2("exercise_table", hashMap2, new HashSet(0), new HashSet(0));
        final b.u.b.b_2 foundExercise = b.u.b.b_2.a(supportDb, "exercise_table");
        if (!expectedExercise.equals(foundExercise)) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Migration didn't properly handle exercise_table(com.telrania.sixpackabsworkout.room.exercises.ExercisesEntity).\n Expected:\n");
            sb2.append(expectedExercise);
            sb2.append("\n Found:\n");
            sb2.append(foundExercise);
            throw new IllegalStateException(sb2.toString());
        }
        final HashMap<String, b.u.b.b_2.a_2> hashMap3 = new HashMap<>(5);
        hashMap3.put("id", new b.u.b.b_2.a_2("id", "INTEGER", true, 1));
        hashMap3.put("day", new b.u.b.b_2.a_2("day", "INTEGER", true, 0));
        hashMap3.put("month", new b.u.b.b_2.a_2("month", "INTEGER", true, 0));
        hashMap3.put("year", new b.u.b.b_2.a_2("year", "INTEGER", true, 0));
        hashMap3.put("weight", new b.u.b.b_2.a_2("weight", "REAL", true, 0));
        final b.u.b.b_2 expectedWeight = new b.u.b.b_2("weight_table", hashMap3, new HashSet(0), new HashSet(0));
        final b.u.b.b_2 foundWeight = b.u.b.b_2.a(supportDb, "weight_table");
        // The last table returns early on a match; falling through means a mismatch.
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
