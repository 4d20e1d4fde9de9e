/*
 * Serves the reminder screen. It exposes the repository's LiveData of reminders, and each write
 * runs as a coroutine on the IO dispatcher in viewModelScope. Each write builds a one-shot
 * coroutine object that holds this ViewModel and its arguments. Work still running is cancelled
 * when the ViewModel is cleared. insertReminder drops its Job, while delete, update and toggle
 * return theirs so callers can join or cancel.
 */
package app.reminder;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import com.telrania.sixpackabsworkout.room.SlimmerDatabase;

import app.reminder2.Reminder;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class ReminderViewModel extends AndroidViewModel {
    public final LiveData<List<Reminder>> reminders;
    public final ReminderRepository repository;

    /**
     * The same LiveData object is returned on every call; it is fixed in the constructor.
     */
    public final LiveData<List<Reminder>> getReminders() {
        return this.reminders;
    }

    public final void insertReminder(Reminder reminder) {
        if (reminder != null) {
            // The Job is discarded, so a caller cannot wait for the insert to finish.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new ReminderInsertCoroutine(this, reminder).insert(continuation));
        } else {
            Intrinsics.checkNotNullParameter(reminder, "reminderEntity");
            throw null;
        }
    }

    public final Job deleteReminder(int reminderId) {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new ReminderDeleteCoroutine(this, reminderId).deleteReminder(continuation));
    }

    public final Job updateReminder(Reminder reminder) {
        if (reminder != null) {
            return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new ReminderUpdateAllCoroutine(this, reminder).updateAll(continuation));
        }
        Intrinsics.checkNotNullParameter(reminder, "reminderEntity");
        throw null;
    }

    /**
     * The new enabled state and the reminder id are captured in the coroutine object at launch
     * time.
     */
    public final Job toggleReminder(boolean isEnabled, int reminderId) {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new ReminderStatusCoroutine(this, isEnabled, reminderId).changeReminderStatus(continuation));
    }

    public ReminderViewModel(Application application) {
        super(application);
        if (application != null) {
            // The DAO comes from the database instance that SlimmerDatabase.Companion.getInstance
            // returns for the application.
            this.repository = new ReminderRepository(SlimmerDatabase.Companion.getInstance(application).getReminderDao());
            this.reminders = this.repository.allReminders;
            return;
        }
        Intrinsics.checkNotNullParameter(application, "application");
        throw null;
    }
}
