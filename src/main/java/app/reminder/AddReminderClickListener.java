/*
 * Guards the add reminder button with a limit of 10 reminders. On each click it counts the list
 * the activity's ReminderAdapter holds, treating a null list as zero. Below the limit it starts
 * the add screen; at the limit it shows a toast instead.
 */
package app.reminder;

import android.view.View;

import com.telrania.sixpackabsworkout.reminder.ReminderActivity;

import reminders.list.ReminderAdapter;
import app.reminder2.Reminder;

import java.util.List;

public final class AddReminderClickListener implements View.OnClickListener {
    public final ReminderActivity activity;

    @Override
    public final void onClick(View view) {
        int count = 0;
        ReminderAdapter adapter = ReminderActivity.getAdapter(this.activity);
        List<Reminder> list = adapter.reminders;
        if (list != null) {
            count = list.size();
        }
        // With 9 reminders the add screen opens; with 10 or more the click is refused.
        if (count < 10) {
            ReminderActivity.startAddReminder(this.activity, -1, -1, -1, null);
        } else {
            ReminderActivity.showToastMessage(this.activity, "Can't add more than 10 reminders");
        }
    }

    public AddReminderClickListener(ReminderActivity reminderActivity) {
        this.activity = reminderActivity;
    }
}
