package app.room.exercise;

import java.util.concurrent.Callable;

public class InsertExerciseCallable implements Callable {
    public final ExercisesEntity exercise;
    public final ExerciseDaoImpl dao;

    @Override
    public Object call() {
        this.dao.database.c();
        try {
            this.dao.insertAdapter.a(exercise);
            this.dao.database.n();
            return e.m.a;
        } finally {
            // Runs in finally, so it follows every c(), even when the insert throws; n() is
            // reached only on success.
            this.dao.database.e();
        }
    }

    public InsertExerciseCallable(ExerciseDaoImpl dao, ExercisesEntity exercise) {
        this.dao = dao;
        this.exercise = exercise;
    }
}
