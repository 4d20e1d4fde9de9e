package app.room.exercise;

import app.coroutines.B;
import app.coroutines.u;

public class UpdateStatusStatement extends B {
    public UpdateStatusStatement(ExerciseDaoImpl dao, u database) {
        super(database);
    }

    @Override
    public String c() {
        // First placeholder takes status as 1 or 0, the second the row id.
        return "UPDATE exercise_table SET status=? WHERE id=?";
    }
}
