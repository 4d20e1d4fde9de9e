package app.exercises

import app.room.exercise.ExercisesEntity
import kotlinx.coroutines.CoroutineScope

/**
 * Day is 1-based; defaults are matched by position, so exercises must follow plan order.
 */
suspend fun ExercisesViewModel.resetAllRepetitionsCountForDay(
        day: Int, exercises: List<ExercisesEntity>) {
    repository.updateRepetitionsForDay(day, exercises)
}

/**
 * The view model's launch of resetAllRepetitionsCountForDay.
 */
class ResetRepetitionsCountCoroutine(
    private val viewModel: ExercisesViewModel,
    private val day: Int,
    private val exercises: List<ExercisesEntity>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.resetAllRepetitionsCountForDay(day, exercises)
}
