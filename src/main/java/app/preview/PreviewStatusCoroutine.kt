package app.preview

import androidx.room.CoroutinesRoom
import app.room.exercise.ExerciseDaoImpl
import app.room.exercise.UpdateStatusCallable
import kotlinx.coroutines.CoroutineScope

class PreviewStatusCoroutine(
    private val viewModel: ProgressViewModel,
    private val status: Int,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateStatus()

    /**
     * Room runs the update in a transaction (true), and this suspends until it commits.
     */
    suspend fun updateStatus(){
        val dao = viewModel.repository.exerciseDao as ExerciseDaoImpl
        CoroutinesRoom.execute(dao.database, true, UpdateStatusCallable(dao, enabled, status))
    }
}
