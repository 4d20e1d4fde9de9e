/*
 * Writes a new repetitions count to one exercise row inside a transaction, using the DAO's shared
 * UPDATE statement. Placeholder 1 takes the count and placeholder 2 the id, in the order of
 * UpdateRepetitionsStatement's SQL.
 */
package app.room.exercise;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class UpdateRepetitionsCallable implements Callable {
    public final ExerciseDaoImpl dao;
    public final int repetitions;
    public final int id;

    @Override
    public Object call() {
        SupportSQLiteStatement statement = this.dao.updateRepetitionsStatement.acquire();
        statement.bindLong(1, repetitions);
        statement.bindLong(2, id);
        // Binding happens before the transaction starts, and the statement is handed back after
        // endTransaction, even when the update throws.
        this.dao.database.beginTransaction();
        try {
            // An id that matches no row updates nothing, and the transaction still commits.
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            // release the shared statement if it is the cached one
            dao.updateRepetitionsStatement.release(statement);
        }
    }

    public UpdateRepetitionsCallable(ExerciseDaoImpl dao, int repetitions, int id) {
        this.dao = dao;
        this.repetitions = repetitions;
        this.id = id;
    }
}
