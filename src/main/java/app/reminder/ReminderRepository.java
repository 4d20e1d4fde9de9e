/*
 * Keeps the reminder DAO and takes its LiveData of all reminders once, at construction.
 * ReminderViewModel exposes this same LiveData object.
 */
package app.reminder;

import androidx.lifecycle.LiveData;

import app.reminder2.Reminder;
import app.reminder2.ReminderDao;
import app.reminder2.ReminderDaoImpl;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderRepository {
    public final LiveData<List<Reminder>> allReminders;
    public final ReminderDao reminderDao;

    public ReminderRepository(ReminderDao reminderDao) {
        if (reminderDao != null) {
            this.reminderDao = reminderDao;
            // The DAO passed in must be a ReminderDaoImpl, or this cast throws ClassCastException.
            this.allReminders = ((ReminderDaoImpl) this.reminderDao).getAllReminders();
            return;
        }
        Intrinsics.checkNotNullParameter(reminderDao, "reminderDao");
        throw null;
    }
}
