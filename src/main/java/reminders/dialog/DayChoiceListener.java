/*
 * Copies each tick or untick from a multi-choice day dialog into the activity's RepeatDays, one
 * slot per change.
 */
package reminders.dialog;

import android.content.DialogInterface;

import com.telrania.sixpackabsworkout.reminder.addreminders.AddReminderActivity;

/**
 * Custom listener for day choice selection.
 */
public final class DayChoiceListener
        implements DialogInterface.OnMultiChoiceClickListener {
    public DayChoiceListener(AddReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog,
                              int which, boolean isChecked) {
        // which indexes selectedDays directly, and RepeatDays reads slot 0 as Sunday through slot
        // 6 as Saturday.
        AddReminderActivity.getRepeatDays(activity).selectedDays[which] = isChecked;
    }

    public final AddReminderActivity activity;
}
