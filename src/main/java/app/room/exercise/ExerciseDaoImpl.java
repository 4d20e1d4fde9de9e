/*
 * Runs exercise_table reads and writes on one RoomDatabase. The constructor builds an insert
 * adapter and two shared update statements, and the callables in this package reach them through
 * its public fields. Reads return LiveData fed by the invalidation tracker, so each change to
 * exercise_table reruns the load callable. updateRepetitions runs its callable as a suspending
 * write through CoroutinesRoom.
 */
package app.room.exercise;

import androidx.lifecycle.LiveData;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ExerciseDaoImpl implements ExerciseDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final SharedSQLiteStatement updateRepetitionsStatement;
    public final SharedSQLiteStatement updateStatusStatement;

    public ExerciseDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new ExerciseInsertAdapter(this, database);
        this.updateRepetitionsStatement = new UpdateRepetitionsStatement(this, database);
        this.updateStatusStatement = new UpdateStatusStatement(this, database);
    }

    public LiveData<List<ExercisesEntity>> loadAllExercises() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM exercise_table", 0);
        // The tracker watches the tables named in the array; false runs each reload outside a
        // transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"exercise_table"}, false, new LoadAllExercisesCallable(this, query));
    }

    public LiveData<List<ExercisesEntity>> loadExercisesByDay(int day) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM exercise_table WHERE day=?", 1);
        // bind argument 1 as a long value
        // Index 1 is the only placeholder in the WHERE clause.
        query.bindLong(1, day);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"exercise_table"}, false, new LoadExercisesByDayCallable(this, query));
    }

    public Object updateRepetitions(int id, int repetitions, Continuation<? super Unit> completion) {
        // true asks for a transaction; the Object result follows the Kotlin suspend-function
        // calling convention.
        return CoroutinesRoom.execute(this.database, true, new UpdateRepetitionsCallable(this, repetitions, id), completion);
    }
}
