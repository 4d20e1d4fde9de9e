package app.reminder

import androidx.room.CoroutinesRoom
import app.reminder2.Reminder
import app.reminder2.ReminderDaoImpl
import app.reminder2.ReminderInsertCallable
import kotlinx.coroutines.CoroutineScope

class ReminderInsertCoroutine(
    private val viewModel: ReminderViewModel,
    private val reminder: Reminder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = insert()

    /**
     * Suspends until Room has inserted the reminder inside a single transaction.
     */
    suspend fun insert() {
        val dao = viewModel.repository.reminderDao as ReminderDaoImpl
        CoroutinesRoom.execute(dao.database, true, ReminderInsertCallable(dao, reminder))
    }
}
