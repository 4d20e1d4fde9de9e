/*
 * Runs ReminderInsertCallable with the stored reminder on Room's transaction dispatcher. Each call
 * to insert runs it again with the same object.
 */
package app.reminder

import androidx.room.CoroutinesRoom
import app.reminder2.Reminder
import app.reminder2.ReminderDaoImpl
import app.reminder2.ReminderInsertCallable

class ReminderInsertCoroutine(
    private val viewModel: ReminderViewModel,
    private val reminder: Reminder
) {
    suspend fun insert() {
        val dao = viewModel.repository.reminderDao as ReminderDaoImpl
        CoroutinesRoom.execute(dao.database, true, ReminderInsertCallable(dao, reminder))
    }
}
