package app.exercises

import androidx.room.CoroutinesRoom
import app.room.exercise.ExerciseDaoImpl
import app.room.exercise.UpdateRepetitionsCallable
import kotlinx.coroutines.CoroutineScope

suspend fun ExercisesViewModel.setRepetitionsForExercise(
        exerciseIndex: Int, repetitions: Int) {
    // Needs the generated ExerciseDaoImpl; the update runs inside a Room transaction.
    val dao = repository.exerciseDao as ExerciseDaoImpl
    val callable =
        UpdateRepetitionsCallable(dao, repetitions, exerciseIndex)
    CoroutinesRoom.execute(dao.database, true, callable)
}

/**
 * The view model's launch of setRepetitionsForExercise.
 */
class ChangeRepetitionsCountCoroutine(
    private val viewModel: ExercisesViewModel,
    private val exerciseIndex: Int,
    private val repetitions: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setRepetitionsForExercise(exerciseIndex, repetitions)
}
