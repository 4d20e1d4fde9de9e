/*
 * Binds an ExercisesEntity into the insert-or-replace statement that adds exercise rows, turning
 * each boolean into 1 or 0.
 */
package app.room.exercise;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class ExerciseInsertAdapter extends EntityInsertionAdapter {
    public ExerciseInsertAdapter(ExerciseDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an unsaved entity gets a fresh autoincrement
        // id, while a non-zero id replaces the row with that id.
        return "INSERT OR REPLACE INTO `exercise_table`(`id`,`day`,`position`,`isPlankMode`,`repetitions`,`status`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        ExercisesEntity exercise = (ExercisesEntity) entity;
        // Placeholders are 1-based and follow the order of the column list in createQuery.
        statement.bindLong(1, exercise.id);
        statement.bindLong(2, exercise.day);
        statement.bindLong(3, exercise.position);
        statement.bindLong(4, exercise.isPlankMode ? 1 : 0);
        statement.bindLong(5, exercise.repetitions);
        statement.bindLong(6, exercise.status ? 1 : 0);
    }
}
