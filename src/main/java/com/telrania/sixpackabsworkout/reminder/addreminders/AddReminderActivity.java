/*
 * Lets the user pick a time on a TimePicker and repeat days through a dialog, starting from the
 * extras ReminderActivity sends. A RepeatDays object holds the day flags and names and builds the
 * coloured repeat title that the text view shows. The three clickable views share one listener
 * class told apart by a mode number. The static getters expose this activity's private fields to
 * code outside the class.
 */
package com.telrania.sixpackabsworkout.reminder.addreminders;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.telrania.sixpackabsworkout.R;

import reminders.dialog.DayChoiceListener;
import reminders.dialog.NoOpClickListener;
import reminders.dialog.RepeatDays;
import reminders.dialog.RepeatDialogOkListener;
import unnamed.AddReminderClickListener;

/**
 * Adds a reminder, or edits the one it is started with: its time and its repeat days. Save
 * (unnamed.AddReminderClickListener, mode 2) hands them back to ReminderActivity.
 */
public final class AddReminderActivity extends AppCompatActivity {
    private TimePicker timePicker;
    private TextView repeatText;
    /**
     * Created with the activity, so the object exists before onCreate fills its flags from the
     * intent.
     */
    private final RepeatDays repeatDays = new RepeatDays();
    /**
     * The primary colour, looked up once in onCreate and reused whenever the repeat title is
     * built.
     */
    private int repeatColor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_reminder);
        timePicker = findViewById(R.id.time_picker);
        repeatText = findViewById(R.id.text_repeat);
        repeatColor = ContextCompat.getColor(this, R.color.colorPrimary);

        // An edited reminder shows its own time and days; a new one the current time and every day.
        Intent intent = getIntent();
        // -1 marks a new reminder; the picker then keeps its own starting time, and the minute
        // extra is read only when an hour was passed.
        int hour = intent.getIntExtra("com.telrania.weightloss.extra.HOUR", -1);
        if (hour != -1) {
            timePicker.setCurrentHour(hour);
            timePicker.setCurrentMinute(intent.getIntExtra("com.telrania.weightloss.extra.MINUTE", 0));
        }
        // The day flags are passed on as they arrive, and a new reminder may carry none; what a
        // null array yields is decided by RepeatDays.
        repeatDays.setSelectedDays(intent.getBooleanArrayExtra("com.telrania.weightloss.extra.CHECKED_VALUES"));
        repeatText.setText(repeatDays.buildTitle(getResources().getString(R.string.alert_dialog_title_repeat), repeatColor));

        // The mode number selects the action: 0 for the repeat text, 1 for Cancel, 2 for Save.
        repeatText.setOnClickListener(new AddReminderClickListener(0, this));
        findViewById(R.id.text_cancel).setOnClickListener(new AddReminderClickListener(1, this));
        findViewById(R.id.text_save).setOnClickListener(new AddReminderClickListener(2, this));
    }

    /**
     * The seven days, Sunday first, as a multi-choice dialog on the current flags.
     */
    public static void openRepeatDialog(AddReminderActivity activity) {
        // The day names and flag arrays come straight from the activity's RepeatDays; OK goes to
        // RepeatDialogOkListener, and Cancel uses the shared NoOpClickListener instance.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.alert_dialog_title_repeat)
                .setMultiChoiceItems(activity.repeatDays.dayNames, activity.repeatDays.selectedDays, new DayChoiceListener(activity))
                .setPositiveButton(R.string.ok, new RepeatDialogOkListener(activity))
                .setNegativeButton(R.string.cancel, NoOpClickListener.INSTANCE)
                .show();
    }

    public static TimePicker getTimePicker(AddReminderActivity activity) {
        return activity.timePicker;
    }

    public static TextView getRepeatText(AddReminderActivity activity) {
        return activity.repeatText;
    }

    public static RepeatDays getRepeatDays(AddReminderActivity activity) {
        return activity.repeatDays;
    }

    public static int getRepeatColor(AddReminderActivity activity) {
        return activity.repeatColor;
    }
}
