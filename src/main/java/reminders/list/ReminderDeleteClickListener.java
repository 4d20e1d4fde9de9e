/*
 * Handles a tap on a row's delete icon. It passes the id of the reminder at the holder's current
 * adapter position to the adapter's ReminderClickListener.
 */
package reminders.list;

import android.view.View;

import app.reminder2.Reminder;

import java.util.List;

public final class ReminderDeleteClickListener
        implements View.OnClickListener {
    /**
     * position is accepted but not stored, and the row is resolved when the click happens.
     */
    public ReminderDeleteClickListener(List<Reminder> reminders,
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
                    deleteReminder(reminders.get(holder.getAdapterPosition()).id);
    }

    /**
     * The list the adapter held at bind time, indexed by the holder's adapter position.
     */
    public final List<Reminder> reminders;
    public final ReminderAdapter adapter;
    public final ReminderViewHolder holder;
}
