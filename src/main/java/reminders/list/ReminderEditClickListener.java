package reminders.list;

import android.view.View;

import app.reminder2.Reminder;

import java.util.List;

/**
 * Starts editing of the reminder this holder shows. The row index is the holder's adapter position
 * when the click happens, not the position given at bind time.
 */
public final class ReminderEditClickListener
        implements View.OnClickListener {
    public ReminderEditClickListener(List<Reminder> reminders,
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
                    editReminder(
                            reminders.get(holder.getAdapterPosition()).id,
                            reminders.get(holder.getAdapterPosition()).hour,
                            reminders.get(holder.getAdapterPosition()).minute,
                            reminders.get(holder.getAdapterPosition()).checkedValues
                    );
    }

    public final List<Reminder> reminders;
    public final ReminderAdapter adapter;
    public final ReminderViewHolder holder;
}
