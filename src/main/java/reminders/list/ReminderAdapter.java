/*
 * Shows a list of Reminder rows in a RecyclerView. Each row is inflated from the reminders item
 * layout into a ReminderViewHolder. It is then bound with the hour and minute, an on or off bell
 * and a bullet list of repeat days. Clicks on the card, the bell and the delete icon go to three
 * small listeners. Each looks up the row's current reminder and passes its id to the
 * ReminderClickListener given at construction. The reminders list is set from outside and may be
 * null, which shows no rows.
 */
package reminders.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrania.sixpackabsworkout.R;

import app.reminder2.Reminder;
import app.chart.util.DateUtils;
import app.chart.util.SpanFormatter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderAdapter
        extends RecyclerView.Adapter<ReminderViewHolder> {
    @Override
    public ReminderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        } else {
            // attachToRoot is false because RecyclerView adds the row itself. The parent is still
            // passed so the layout params resolve against it.
            View view = this.layoutInflater.
                    inflate(R.layout.item_rv_reminders, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(R…reminders, parent, false)");
            return new ReminderViewHolder(view);
        }
    }

    /**
     * Fills the [ViewHolder] with data from a [Reminder].
     */
    @Override
    public void onBindViewHolder(ReminderViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        } else {
            // A null list leaves the holder untouched.
            List<Reminder> reminderList = this.reminders;
            if (reminderList != null) {
                TextView timeText = holder.timeText;
                timeText.setText(
                        DateUtils.padTwoDigits(
                                reminderList.get(position).hour
                        ) + " : " +
                                DateUtils.formatTwoDigits(
                                        reminderList.get(position).minute
                                )
                );
                // The icon follows status: the active bell when on, the off bell when off.
                if (reminderList.get(position).status) {
                    holder.imageOnOff.setImageResource(
                            R.drawable.ic_notifications_active_black_24dp
                    );
                } else {
                    holder.imageOnOff.setImageResource(
                            R.drawable.ic_notifications_off_black_24dp
                    );
                }
                TextView repeatText = holder.repeatText;
                SpanFormatter.SpanBuilder spanBuilder = SpanFormatter.companion;
                String title = repeatText.getContext().
                        getString(R.string.alert_dialog_title_repeat);
                Intrinsics.checkNotNullExpressionValue(title, "holder.textRepeat.contex…lert_dialog_title_repeat)");
                // The repeat list is colored with repeatColor and uses the reminder's selectedDays
                // as given.
                repeatText.setText(spanBuilder.formatBulletList(title,
                        reminderList.get(position).selectedDays, repeatColor));
                // The bind position is handed to each listener, but none keeps it. Each reads
                // holder.getAdapterPosition() at click time, so a row that moves after binding
                // still acts on the reminder it now shows.
                holder.cardContent.setOnClickListener
                        (new ReminderEditClickListener(reminderList, this, holder, position));
                holder.imageOnOff.setOnClickListener
                        (new ReminderToggleClickListener(reminderList, this, holder, position));
                holder.imageDelete.setOnClickListener
                        (new ReminderDeleteClickListener(reminderList, this, holder, position));
            }
        }
    }

    @Override
    public int getItemCount() {
        List<Reminder> reminderList = this.reminders;
        return reminderList != null ? reminderList.size() : 0;
    }

    /**
     * repeatColor is stored before the null checks. A null layoutInflater or reminderClickListener
     * throws through the Kotlin intrinsic before either field is set.
     */
    public ReminderAdapter(int repeatColor, int accentColor,
                           LayoutInflater layoutInflater,
                           ReminderClickListener reminderClickListener) {
        super();
        this.repeatColor = repeatColor;
        if (layoutInflater == null) {
            Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
            throw null;
        } else {
            if (reminderClickListener == null) {
                Intrinsics.checkNotNullParameter(reminderClickListener, "reminderClickListener");
                throw null;
            } else {
                this.layoutInflater = layoutInflater;
                this.reminderClickListener = reminderClickListener;
            }
        }
    }

    public final int repeatColor;
    /**
     * Not final and has no setter here, so callers assign it directly and must notify the adapter
     * of the change themselves.
     */
    public List<Reminder> reminders;
    public final LayoutInflater layoutInflater;
    public final ReminderClickListener reminderClickListener;
}
