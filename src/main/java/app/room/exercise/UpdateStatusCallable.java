package app.room.exercise;

import app.coroutines.B;

import java.util.concurrent.Callable;

public class UpdateStatusCallable implements Callable {
    public final ExerciseDaoImpl dao;
    public final boolean status;
    public final int id;

    @Override
    public Object call() {
        b.w.a.d_2 statement = this.dao.updateStatusStatement.a();
        // true is written as 1 and false as 0 for the INTEGER column; index 2 is the id.
        statement.a(1, status ? 1 : 0);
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
            B sharedStatement = dao.updateStatusStatement;
            if (statement == sharedStatement.c) {
                sharedStatement.a.set(false);
            }
        }
    }

    public UpdateStatusCallable(ExerciseDaoImpl dao, boolean status, int id) {
        this.dao = dao;
        this.status = status;
        this.id = id;
    }
}
