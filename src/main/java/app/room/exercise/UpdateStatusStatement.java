/*
 * Provides the UPDATE SQL that sets status for one id; UpdateStatusCallable binds status first,
 * then the id.
 */
package app.room.exercise;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class UpdateStatusStatement extends SharedSQLiteStatement {
    public UpdateStatusStatement(ExerciseDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE exercise_table SET status=? WHERE id=?";
    }
}
