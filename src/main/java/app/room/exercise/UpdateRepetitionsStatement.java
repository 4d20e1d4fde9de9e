/*
 * Supplies the UPDATE SQL for a repetitions count. SharedSQLiteStatement compiles it and lends it
 * out through acquire and release.
 */
package app.room.exercise;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class UpdateRepetitionsStatement extends SharedSQLiteStatement {
    public UpdateRepetitionsStatement(ExerciseDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE exercise_table SET repetitions=? WHERE id=?";
    }
}
