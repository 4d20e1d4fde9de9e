package app.room.exercise;

import androidx.lifecycle.LiveData;

import app.coroutines.B;
import app.coroutines.b_2;
import app.coroutines.e_2;
import app.coroutines.u;
import app.coroutines.w;

import e.m;

import java.util.List;

public final class ExerciseDaoImpl implements ExerciseDao {
    public final u database;
    public final e_2 insertAdapter;
    public final B updateRepetitionsStatement;
    public final B updateStatusStatement;

    /**
     * Each statement object is built once per DAO and reused by every callable that reads it.
     */
    public ExerciseDaoImpl(u database) {
        this.database = database;
        this.insertAdapter = new ExerciseInsertAdapter(ExerciseDaoImpl.this, database);
        this.updateRepetitionsStatement = new UpdateRepetitionsStatement(ExerciseDaoImpl.this, database);
        this.updateStatusStatement = new UpdateStatusStatement(ExerciseDaoImpl.this, database);
    }

    public LiveData<List<ExercisesEntity>> loadAllExercises() {
        w query = w.a("SELECT * FROM exercise_table", 0);
        return this.database.h().a(new String[]{"exercise_table"}, false, new LoadAllExercisesCallable(ExerciseDaoImpl.this, query));
    }

    public LiveData<List<ExercisesEntity>> loadExercisesByDay(int day) {
        w query = w.a("SELECT * FROM exercise_table WHERE day=?", 1);
        // bind argument 1 as a long value
        query.g[1] = 2;
        // Index 1 is the only placeholder in the WHERE clause.
        query.c[1] = day;
        return this.database.h().a(new String[]{"exercise_table"}, false, new LoadExercisesByDayCallable(ExerciseDaoImpl.this, query));
    }

    public Object updateRepetitions(int id, int repetitions, e.b.e_2<? super m> completion) {
        // The callable takes repetitions before id, the reverse of this method's parameters.
        // Swapping them would write the id into repetitions and update the wrong row.
        return b_2.a(this.database, true, new UpdateRepetitionsCallable(ExerciseDaoImpl.this, repetitions, id), completion);
    }
}
