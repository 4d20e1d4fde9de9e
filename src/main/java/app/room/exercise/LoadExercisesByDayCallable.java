/*
 * Maps the rows for one day from exercise_table into ExercisesEntity objects for the LiveData
 * built by loadExercisesByDay. The held query already has that day bound, so every rerun after a
 * table change reads the same day. Each call opens a cursor, reads the columns by name and closes
 * the cursor in finally.
 */
package app.room.exercise;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class LoadExercisesByDayCallable implements Callable {
    public final RoomSQLiteQuery query;
    public final ExerciseDaoImpl dao;

    @Override
    public Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // Column lookups by name throw IllegalArgumentException if the result lacks one,
            // instead of reading the wrong column.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dayColumn = CursorUtil.getColumnIndexOrThrow(cursor, "day");
            int positionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int isPlankModeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isPlankMode");
            int repetitionsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "repetitions");
            int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            // A day with no rows returns an empty list, not null.
            ArrayList exercises = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int day = cursor.getInt(dayColumn);
                int position = cursor.getInt(positionColumn);
                boolean status = false;
                // Booleans come back from INTEGER columns: non-zero, such as 1, is true and 0 is
                // false.
                boolean isPlankMode = cursor.getInt(isPlankModeColumn) != 0;
                int repetitions = cursor.getInt(repetitionsColumn);
                if (cursor.getInt(statusColumn) != 0) {
                    status = true;
                }
                ExercisesEntity entity = new ExercisesEntity(day, position, isPlankMode, repetitions, status);
                // The constructor has no id parameter, so the row id is copied in afterwards.
                entity.setId(cursor.getInt(idColumn));
                exercises.add(entity);
            }
            return exercises;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // call() never releases the query, so it can run more than once. The query is released
        // only when this object is collected.
        query.release();
    }

    public LoadExercisesByDayCallable(ExerciseDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }
}
