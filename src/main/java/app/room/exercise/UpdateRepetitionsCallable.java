package app.room.exercise;

import app.coroutines.B;

import java.util.concurrent.Callable;

public class UpdateRepetitionsCallable implements Callable {
    public final ExerciseDaoImpl dao;
    public final int repetitions;
    public final int id;

    @Override
    public Object call() {
        b.w.a.d_2 statement = this.dao.updateRepetitionsStatement.a();
        // Indices follow the SQL placeholders: 1 is repetitions, 2 is id.
        statement.a(1, repetitions);
        statement.a(2, id);
        // The statement is obtained and filled before the try, so an exception there skips this
        // finally block.
        this.dao.database.c();
        try {
            ((b.w.a.a.g_2) statement).a();
            this.dao.database.n();
            return e.m.a;
        } finally {
            this.dao.database.e();
            // release the shared statement if it is the cached one
            B sharedStatement = dao.updateRepetitionsStatement;
            if (statement == sharedStatement.c) {
                sharedStatement.a.set(false);
            }
        }
    }

    public UpdateRepetitionsCallable(ExerciseDaoImpl dao, int repetitions, int id) {
        this.dao = dao;
        this.repetitions = repetitions;
        this.id = id;
    }
}
