/*
 * Reacts to each new reminder list by showing the empty-state text only when the list is empty. It
 * then hands the list to the activity's ReminderAdapter and asks for a full rebind.
 */
package app.reminder;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.telrania.sixpackabsworkout.reminder.ReminderActivity;

import com.telrania.sixpackabsworkout.R;
import reminders.list.ReminderAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RemindersObserver<T> implements Observer {
    public final ReminderActivity activity;

    public RemindersObserver(ReminderActivity reminderActivity) {
        this.activity = reminderActivity;
    }

    @Override
    public void onChanged(Object o) {
        // The delivered list is stored into adapter.reminders, a List<Reminder>, so its elements
        // must be Reminder objects.
        List list = (List) o;
        TextView text_no_reminders;
        int visibility;
        // A null delivery stops here with an exception before any view changes.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        if (!list.isEmpty()) {
            text_no_reminders = (TextView) this.activity.findCachedViewById(R.id.text_no_reminders);
            Intrinsics.checkNotNullExpressionValue(text_no_reminders, "text_no_reminders");
            // The empty-state text shows only while there is no reminder.
            visibility = View.GONE;
        } else {
            text_no_reminders = (TextView) this.activity.findCachedViewById(R.id.text_no_reminders);
            Intrinsics.checkNotNullExpressionValue(text_no_reminders, "text_no_reminders");
            visibility = View.VISIBLE;
        }
        text_no_reminders.setVisibility(visibility);
        ReminderAdapter adapter = ReminderActivity.getAdapter(this.activity);
        // The list is assigned first, so anything notifyDataSetChanged() triggers reads the new
        // reminders.
        adapter.reminders = list;
        // This rebinds every row with no change animation, which also covers inserts and removals.
        adapter.notifyDataSetChanged();
    }
}
