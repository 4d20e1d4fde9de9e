/*
 * Passes status false and each exercise's id to UpdateStatusCallable, one call per exercise in
 * list order, on Room's transaction dispatcher; an empty list runs nothing.
 */
package app.main

import androidx.room.CoroutinesRoom
import app.room.exercise.ExerciseDaoImpl
import app.room.exercise.ExercisesEntity
import app.room.exercise.UpdateStatusCallable

class MainStatusCoroutine(
    private val viewModel: ExercisesViewModel,
    private val exercises: List<ExercisesEntity>
) {
    suspend fun changeStatus() {
        // The cast exposes the implementation's database, which CoroutinesRoom.execute needs
        // alongside the callable.
        val dao = viewModel.repository.exerciseDao as ExerciseDaoImpl
        exercises.forEach {
            CoroutinesRoom.execute(dao.database, true, UpdateStatusCallable(dao, false, it.id))
        }
    }
}
