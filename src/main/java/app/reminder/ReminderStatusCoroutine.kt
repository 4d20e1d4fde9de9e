/*
 * Passes isEnabled and reminderId to ReminderStatusUpdateCallable. Both are fixed at construction.
 */
package app.reminder

import androidx.room.CoroutinesRoom
import app.reminder2.ReminderDaoImpl
import app.reminder2.ReminderStatusUpdateCallable

class ReminderStatusCoroutine(
    private val viewModel: ReminderViewModel,
    private val isEnabled: Boolean,
    private val reminderId: Int
) {

    suspend fun changeReminderStatus() {
        val dao = viewModel.repository.reminderDao as ReminderDaoImpl
        // The true flag makes Room run the callable on its transaction dispatcher, and the call
        // suspends until that finishes.
        CoroutinesRoom.execute(
            dao.database,
            true,
            ReminderStatusUpdateCallable(dao, isEnabled, reminderId)
        )
    }
}
