package reminders.list;

/**
 * This [ReminderClickListener] interface declares
 * actions that can be performed on a [Reminder].
 */
public interface ReminderClickListener {
    void toggleReminder(boolean isChecked, int pos);

    void deleteReminder(int pos);

    /**
     * Passes the reminder's id, time and day flags as read from the list.
     */
    void editReminder(int reminderId, int hour, int minute, boolean[] selectedDays);
}
