package app.room.exercise;

import app.coroutines.e_2;
import app.coroutines.u;
import b.w.a.f_2;

public class ExerciseInsertAdapter extends e_2 {
    public ExerciseInsertAdapter(ExerciseDaoImpl dao, u database) {
        super(database);
    }

    @Override
    public String c() {
        // nullif maps id 0 to NULL, so AUTOINCREMENT picks a new id. Id 0 inserts a new row; id 5
        // replaces row 5.
        return "INSERT OR REPLACE INTO `exercise_table`(`id`,`day`,`position`,`isPlankMode`,`repetitions`,`status`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public void a(f_2 statement, Object obj) {
        ExercisesEntity exercise = (ExercisesEntity) obj;
        statement.a(1, exercise.id);
        statement.a(2, exercise.day);
        statement.a(3, exercise.position);
        statement.a(4, exercise.isPlankMode ? 1 : 0);
        statement.a(5, exercise.repetitions);
        statement.a(6, exercise.status ? 1 : 0);
    }
}
