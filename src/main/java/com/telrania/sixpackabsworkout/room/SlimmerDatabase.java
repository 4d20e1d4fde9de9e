/*
 * Holds the app's single Room database, which exposes exercise, reminder and weight DAOs. Callers
 * get it through Companion.getInstance. That method builds the database once on the application
 * context under the name slimmer_database and registers SeedCallback. When the database file is
 * first created, SeedCallback starts seeding in the background through SeedDataAction.
 */
package com.telrania.sixpackabsworkout.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.room.SeedDataAction;

import app.room.exercise.ExerciseDao;

import app.reminder2.ReminderDao;

import app.weight.WeightDao;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public abstract class SlimmerDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion(null);
    /**
     * Volatile, so a database published by one thread under the lock is seen fully built by
     * threads that read it without locking.
     */
    public static volatile SlimmerDatabase INSTANCE;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Double-checked locking: the unlocked read returns an existing instance cheaply, and the
         * re-check inside synchronized makes concurrent first callers build only one database.
         */
        public final SlimmerDatabase getInstance(Context context) {
            SlimmerDatabase instance = SlimmerDatabase.INSTANCE;
            if (instance != null) {
                return instance;
            }
            SlimmerDatabase database = SlimmerDatabase.INSTANCE;
            if (database == null) {
                synchronized (this) {
                    if (SlimmerDatabase.INSTANCE != null) {
                        return SlimmerDatabase.INSTANCE;
                    }
                    // The application context is used so the singleton does not keep the calling
                    // activity alive.
                    Context applicationContext = context.getApplicationContext();
                    if ("slimmer_database".trim().length() == 0) {
                        throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                    }
                    RoomDatabase.Builder<SlimmerDatabase> builder = Room.databaseBuilder(applicationContext, SlimmerDatabase.class, "slimmer_database");
                    SeedCallback callback = new SeedCallback();
                    builder.addCallback(callback);
                    database = builder.build();
                    SlimmerDatabase.INSTANCE = database;
                }
            }
            return database;
        }

        // Fills the database with its initial data in the background.
        public static final class SeedCallback extends RoomDatabase.Callback {
            /**
             * Room calls this only when the database is first created, not on later opens. The
             * launch on the IO dispatcher in GlobalScope returns at once, so seeding runs after
             * creation and is not tied to any screen's lifetime.
             */
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // The db argument is not passed on: SeedDataAction inserts through the DAO.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new SeedDataAction().seed(continuation));
            }
        }
    }

    public abstract ExerciseDao getExerciseDao();

    public abstract ReminderDao getReminderDao();

    public abstract WeightDao getWeightDao();
}
