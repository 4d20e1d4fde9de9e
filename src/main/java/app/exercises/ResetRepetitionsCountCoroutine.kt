/*
 * Resets a day's exercises to the plan's default counts by delegating to the repository.
 */
package app.exercises

import app.room.exercise.ExercisesEntity

suspend fun ExercisesViewModel.resetAllRepetitionsCountForDay(
        day: Int, exercises: List<ExercisesEntity>) {
    repository.updateRepetitionsForDay(day, exercises)
}
