/*
 * Gives view-model code the exercise list loaded from the DAO. It writes day status and repetition
 * changes, and each write runs through Room's coroutine executor in a transaction on the concrete
 * DAO's database.
 */
package app.exercises

import androidx.room.CoroutinesRoom
import app.room.exercise.ExerciseDao
import app.room.exercise.ExerciseDaoImpl
import app.room.exercise.ExercisesEntity
import app.room.exercise.UpdateRepetitionsCallable
import app.room.exercise.UpdateStatusCallable
import app.workout.plan.WorkoutPlanData

class ExerciseRepository(val exerciseDao: ExerciseDao) {
    val exercises = (exerciseDao as ExerciseDaoImpl).loadAllExercises()

    suspend fun updateDayStatus(day: Int, dayStatus: Boolean) {
        val dao = exerciseDao as ExerciseDaoImpl
        CoroutinesRoom.execute(dao.database, true, UpdateStatusCallable(dao, dayStatus, day))
    }

    // Resets every exercise of the day to the plan's default repetitions
    suspend fun updateRepetitionsForDay(day: Int, exercises: List<ExercisesEntity>) {
        for (i in exercises.indices) {
            val exercise = exercises[i]
            val exerciseId = exercise.id
            // Days are 1-based, so day 3 reads row 2. The list must follow the plan's order, and a
            // list longer than that row throws.
            val value = WorkoutPlanData.accessor.defaultRepetitions[day - 1][i]
            val dao = exerciseDao as ExerciseDaoImpl
            val callable = UpdateRepetitionsCallable(dao, value, exerciseId)
            // Each exercise is written in its own transaction, so rows written before a failure
            // stay changed.
            CoroutinesRoom.execute(dao.database, true, callable)
        }
    }
}
