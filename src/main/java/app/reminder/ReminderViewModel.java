package app.reminder;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.telrania.sixpackabsworkout.room.SlimmerDatabase;

import app.reminder2.Reminder;
import e.d.b.h;

import f.b.E;
import f.b.U;

import java.util.List;

public final class ReminderViewModel extends b.o.a_2 {
    public final LiveData<List<Reminder>> reminders;
    public final ReminderRepository repository;

    public final LiveData<List<Reminder>> getReminders() {
        return this.reminders;
    }

    public final void insertReminder(Reminder reminder) {
        if (reminder != null) {
            // Insert discards the launch result, while delete, update and toggle return it.
            d.f.b.b.u.f_2.a(a.a.a.b.c_2.a(this), E.b, null, new ReminderInsertCoroutine(this, reminder, null), 2, null);
        } else {
            h.a("reminderEntity");
            throw null;
        }
    }

    /**
     * No null check is needed here because the argument is a primitive int.
     */
    public final U deleteReminder(int i) {
        return d.f.b.b.u.f_2.a(a.a.a.b.c_2.a(this), E.b, null, new ReminderDeleteCoroutine(this, i, null), 2, null);
    }

    public final U updateReminder(Reminder reminder) {
        if (reminder != null) {
            return d.f.b.b.u.f_2.a(a.a.a.b.c_2.a(this), E.b, null, new ReminderUpdateAllCoroutine(this, reminder, null), 2, null);
        }
        h.a("reminderEntity");
        throw null;
    }

    public final U toggleReminder(boolean z, int i) {
        return d.f.b.b.u.f_2.a(a.a.a.b.c_2.a(this), E.b, null, new ReminderStatusCoroutine(this, z, i, null), 2, null);
    }

    public ReminderViewModel(Application application) {
        super(application);
        if (application != null) {
            // The repository is built from SlimmerDatabase.Companion.getInstance, and reminders
            // reuses its LiveData instead of querying again.
            this.repository = new ReminderRepository(SlimmerDatabase.Companion.getInstance(application).getReminderDao());
            this.reminders = this.repository.allReminders;
            return;
        }
        h.a("application");
        throw null;
    }
}
