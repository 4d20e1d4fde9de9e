package app.room.exercise;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class InsertExerciseCallable implements Callable {
    public final ExercisesEntity exercise;
    public final ExerciseDaoImpl dao;

    @Override
    public Object call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.insertAdapter.insert(exercise);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs in finally, so it follows every beginTransaction(), even when the insert throws;
            // setTransactionSuccessful() is reached only on success.
            this.dao.database.endTransaction();
        }
    }

    public InsertExerciseCallable(ExerciseDaoImpl dao, ExercisesEntity exercise) {
        this.dao = dao;
        this.exercise = exercise;
    }
}
