package app.reminder

import androidx.room.CoroutinesRoom
import app.reminder2.ReminderDaoImpl
import app.reminder2.ReminderStatusUpdateCallable
import kotlinx.coroutines.CoroutineScope

class ReminderStatusCoroutine(
    private val viewModel: ReminderViewModel,
    private val isEnabled: Boolean,
    private val reminderId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = changeReminderStatus()

    suspend fun changeReminderStatus() {
        // The cast requires ReminderDaoImpl, whose database CoroutinesRoom.execute uses to run the
        // write in a transaction.
        val dao = viewModel.repository.reminderDao as ReminderDaoImpl
        CoroutinesRoom.execute(
            dao.database,
            true,
            ReminderStatusUpdateCallable(dao, isEnabled, reminderId)
        )
    }
}
