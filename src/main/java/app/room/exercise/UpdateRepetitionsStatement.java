package app.room.exercise;

import app.coroutines.B;
import app.coroutines.u;

public class UpdateRepetitionsStatement extends B {
    public UpdateRepetitionsStatement(ExerciseDaoImpl dao, u database) {
        super(database);
    }

    @Override
    public String c() {
        // First placeholder is the new repetitions value, the second is the row id.
        return "UPDATE exercise_table SET repetitions=? WHERE id=?";
    }
}
