/*
 * Backs SlimmerDatabase with Room's wiring. createOpenHelper connects the framework SQLite helper
 * to a RoomOpenHelper, which is driven by SlimmerDatabaseDelegate at schema version 1. The static
 * accessors let that delegate set the open database, read the registered callbacks and start
 * invalidation tracking. The invalidation tracker watches reminder_table, exercise_table and
 * weight_table, and clearAllTables empties those same tables. Each DAO getter creates its
 * implementation once and then keeps returning it.
 */
package com.telrania.sixpackabsworkout.room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.room.SlimmerDatabaseDelegate;

import app.room.exercise.ExerciseDao;
import app.room.exercise.ExerciseDaoImpl;

import app.reminder2.ReminderDao;
import app.reminder2.ReminderDaoImpl;

import app.weight.WeightDao;
import app.weight.WeightDaoImpl;

import java.util.HashMap;
import java.util.List;

public final class SlimmerDatabase_Impl extends SlimmerDatabase {
    /**
     * Each DAO field is filled on first request and never replaced; volatile lets the unlocked
     * fast path in the getters see a fully built instance.
     */
    public volatile ReminderDao _reminderDao;
    public volatile ExerciseDao _exerciseDao;
    public volatile WeightDao _weightDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The two strings are the identity hash and the legacy hash that Room compares with the
        // value stored in the database to confirm the schema matches.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new SlimmerDatabaseDelegate(this, 1), "b1d14e4215eb26b380d2d7d277623622",
                "be7fe75fa21a3f24da3b83c118221292");
        Context context = configuration.context;
        String name = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build();
        // The cast requires the configured factory to be a FrameworkSQLiteOpenHelperFactory; any
        // other factory type throws ClassCastException here.
        return ((FrameworkSQLiteOpenHelperFactory) configuration.sqliteOpenHelperFactory).create(helperConfiguration);
    }

    // Accessors used by the open-helper delegate.
    public static SupportSQLiteDatabase setDatabase(SlimmerDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
        return database;
    }

    public static List getCallbacks(SlimmerDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void initInvalidationTracker(SlimmerDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    @Override
    public void clearAllTables() {
        // Empties the three tables in one transaction.
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        // The transaction opens before the deletes so all three commit together. If one throws,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls back every
        // delete.
        beginTransaction();
        try {
            database.execSQL("DELETE FROM `reminder_table`");
            database.execSQL("DELETE FROM `exercise_table`");
            database.execSQL("DELETE FROM `weight_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views are tracked, only the three named
        // tables.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "reminder_table", "exercise_table", "weight_table");
    }

    @Override
    public ExerciseDao getExerciseDao() {
        ExerciseDao exerciseDao;
        if (this._exerciseDao != null) {
            return this._exerciseDao;
        }
        // Reached only while the field is still null; the re-check under the lock makes two racing
        // callers share one ExerciseDaoImpl. The reminder and weight getters follow the same
        // steps.
        synchronized (this) {
            if (this._exerciseDao == null) {
                this._exerciseDao = new ExerciseDaoImpl(this);
            }
            exerciseDao = this._exerciseDao;
        }
        return exerciseDao;
    }

    @Override
    public ReminderDao getReminderDao() {
        ReminderDao reminderDao;
        if (this._reminderDao != null) {
            return this._reminderDao;
        }
        synchronized (this) {
            if (this._reminderDao == null) {
                this._reminderDao = new ReminderDaoImpl(this);
            }
            reminderDao = this._reminderDao;
        }
        return reminderDao;
    }

    @Override
    public WeightDao getWeightDao() {
        WeightDao weightDao;
        if (this._weightDao != null) {
            return this._weightDao;
        }
        synchronized (this) {
            if (this._weightDao == null) {
                this._weightDao = new WeightDaoImpl(this);
            }
            weightDao = this._weightDao;
        }
        return weightDao;
    }
}
