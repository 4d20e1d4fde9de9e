/*
 * Passes one exercise's id and the given status to UpdateStatusCallable on Room's transaction
 * dispatcher. updateStatus suspends until the callable returns.
 */
package app.preview

import androidx.room.CoroutinesRoom
import app.room.exercise.ExerciseDaoImpl
import app.room.exercise.UpdateStatusCallable

class PreviewStatusCoroutine(
    private val viewModel: ProgressViewModel,
    private val id: Int,
    private val status: Boolean
) {

    suspend fun updateStatus(){
        val dao = viewModel.repository.exerciseDao as ExerciseDaoImpl
        CoroutinesRoom.execute(dao.database, true, UpdateStatusCallable(dao, status, id))
    }
}
