package reminders.list;

import android.view.View;

import app.reminder2.Reminder;

import java.util.List;

/**
 * Flips a reminder on or off. It sends the opposite of the current status, together with the
 * reminder's id.
 */
public final class ReminderToggleClickListener
        implements View.OnClickListener {
    public ReminderToggleClickListener(List<Reminder> reminders,
                                       ReminderAdapter adapter,
                                       ReminderViewHolder holder,
                                       int position) {
        this.reminders = reminders;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        // A negative adapter position makes the click do nothing.
        if (holder.getAdapterPosition() >= 0)
            adapter.reminderClickListener.
                    toggleReminder(
                            !reminders.get(holder.getAdapterPosition()).status,
                            reminders.get(holder.getAdapterPosition()).id
                    );
    }

    public final List<Reminder> reminders;
    public final ReminderAdapter adapter;
    public final ReminderViewHolder holder;
}
