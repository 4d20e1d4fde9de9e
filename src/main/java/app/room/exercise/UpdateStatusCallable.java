/*
 * Stores an exercise row's status flag inside a transaction through the DAO's shared UPDATE
 * statement, and returns Unit once the write commits.
 */
package app.room.exercise;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class UpdateStatusCallable implements Callable {
    public final ExerciseDaoImpl dao;
    public final boolean status;
    public final int id;

    @Override
    public Object call() {
        SupportSQLiteStatement statement = this.dao.updateStatusStatement.acquire();
        // Stored as 1 or 0; the load callables read any non-zero value back as true.
        statement.bindLong(1, status ? 1 : 0);
        statement.bindLong(2, id);
        this.dao.database.beginTransaction();
        try {
            // If this throws, endTransaction runs without setTransactionSuccessful, so the change
            // is rolled back.
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            // release the shared statement if it is the cached one
            dao.updateStatusStatement.release(statement);
        }
    }

    public UpdateStatusCallable(ExerciseDaoImpl dao, boolean status, int id) {
        this.dao = dao;
        this.status = status;
        this.id = id;
    }
}
