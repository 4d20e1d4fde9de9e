/*
 * Hands reminderId to ReminderDeleteCallable and runs it on Room's transaction dispatcher,
 * suspending the caller until it returns.
 */
package app.reminder

import androidx.room.CoroutinesRoom
import app.reminder2.ReminderDaoImpl
import app.reminder2.ReminderDeleteCallable

class ReminderDeleteCoroutine(
    private val viewModel: ReminderViewModel,
    private val reminderId: Int
) {
    suspend fun deleteReminder() {
        val dao = viewModel.repository.reminderDao as ReminderDaoImpl
        CoroutinesRoom.execute(dao.database, true, ReminderDeleteCallable(dao, reminderId))
    }
}
