/*
 * When the repeat dialog is confirmed, rebuilds the activity's repeat text from its RepeatDays. It
 * loads the repeat title string, takes the activity's repeat color and sets the bullet list that
 * buildTitle produces. DayChoiceListener writes each tick into the same RepeatDays, so the text
 * shows the days checked when the dialog closes.
 */
package reminders.dialog;

import android.content.DialogInterface;
import android.widget.TextView;

import com.telrania.sixpackabsworkout.R;
import com.telrania.sixpackabsworkout.reminder.addreminders.AddReminderActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * On click listener of the repeat selection dialog that shows the selected days in the repeat text.
 */
public final class RepeatDialogOkListener
        implements DialogInterface.OnClickListener {
    public RepeatDialogOkListener(AddReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TextView repeatText = AddReminderActivity.getRepeatText(activity);
        RepeatDays repeatDays = AddReminderActivity.getRepeatDays(activity);
        String title = activity.getResources().getString(R.string.alert_dialog_title_repeat);
        Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.st…lert_dialog_title_repeat)");
        int color = AddReminderActivity.getRepeatColor(activity);
        // The repeat color goes in as buildTitle's accentColor.
        CharSequence text = repeatDays.buildTitle(title, color);
        repeatText.setText(text);
    }

    public final AddReminderActivity activity;
}
