/*
 * Writes a new repetition count for one exercise by running an update callable through Room's
 * coroutine executor inside a transaction.
 */
package app.exercises

import androidx.room.CoroutinesRoom
import app.room.exercise.ExerciseDaoImpl
import app.room.exercise.UpdateRepetitionsCallable

suspend fun ExercisesViewModel.setRepetitionsForExercise(
        exerciseId: Int, repetitions: Int) {
    val dao = repository.exerciseDao as ExerciseDaoImpl
    val callable =
        UpdateRepetitionsCallable(dao, repetitions, exerciseId)
    CoroutinesRoom.execute(dao.database, true, callable)
}
