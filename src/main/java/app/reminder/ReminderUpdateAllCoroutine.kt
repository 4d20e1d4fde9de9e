/*
 * Runs ReminderUpdateCallable with the stored reminder on Room's transaction dispatcher. updateAll
 * suspends its caller until the callable returns.
 */
package app.reminder

import androidx.room.CoroutinesRoom
import app.reminder2.Reminder
import app.reminder2.ReminderDaoImpl
import app.reminder2.ReminderUpdateCallable

class ReminderUpdateAllCoroutine(private val viewModel: ReminderViewModel,
                                 private val reminder: Reminder
){
    suspend fun updateAll(){
        val dao = viewModel.repository.reminderDao as ReminderDaoImpl
        CoroutinesRoom.execute(dao.database, true, ReminderUpdateCallable(dao, reminder))
    }
}
