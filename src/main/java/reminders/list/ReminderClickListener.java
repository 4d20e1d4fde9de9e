package reminders.list;

/**
 * This [ReminderClickListener] interface declares
 * actions that can be performed on a [Reminder].
 */
public interface ReminderClickListener {
    void toggleReminder(boolean isEnabled, int reminderId);

    void deleteReminder(int reminderId);

    /**
     * Passes the reminder's id, time and day flags as read from the list.
     */
    void editReminder(int reminderId, int hour, int minute, boolean[] selectedDays);
}
