/*
 * Turns taps on the add-reminder screen into one of three actions, picked by the mode fixed at
 * construction: open the repeat-day dialog, go back, or save. Saving packs the reminder's ID, the
 * picked time and the repeat days into a result intent, returns it as RESULT_OK and closes the
 * activity. The other two modes read nothing from the screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.telrania.sixpackabsworkout.reminder.addreminders.AddReminderActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddReminderClickListener implements View.OnClickListener {
    public final int mode;
    public final AddReminderActivity activity;

    public AddReminderClickListener(int mode, AddReminderActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AddReminderActivity.openRepeatDialog(this.activity);
                return;
            case 1:
                this.activity.onBackPressed();
                return;
            case 2:
                Intent intent = new Intent();
                // The ID is copied from the intent that opened this screen, so the caller can
                // match the result to its reminder; it is -1 when that extra is absent.
                intent.putExtra("com.telrania.weightloss.extra.ID", this.activity.getIntent().getIntExtra("com.telrania.weightloss.extra.ID", -1));
                Integer currentHour = AddReminderActivity.getTimePicker(this.activity).getCurrentHour();
                Intrinsics.checkNotNullExpressionValue(currentHour, "timePicker.currentHour");
                intent.putExtra("com.telrania.weightloss.extra.HOUR", currentHour.intValue());
                Integer currentMinute = AddReminderActivity.getTimePicker(this.activity).getCurrentMinute();
                Intrinsics.checkNotNullExpressionValue(currentMinute, "timePicker.currentMinute");
                intent.putExtra("com.telrania.weightloss.extra.MINUTE", currentMinute.intValue());
                intent.putExtra("com.telrania.weightloss.extra.CHECKED_VALUES", AddReminderActivity.getRepeatDays(this.activity).selectedDays);
                intent.putExtra("com.telrania.weightloss.extra.SELECTED_DAYS", AddReminderActivity.getRepeatDays(this.activity).getSelectedDayNames());
                // The result must be set before finish() for the launching activity to receive it;
                // a picker showing 07:30 yields HOUR 7 and MINUTE 30.
                this.activity.setResult(Activity.RESULT_OK, intent);
                this.activity.finish();
                return;
            default:
                throw null;
        }
    }
}
