/*
 * Looks up the five views of a reminder row once, when the holder is created. It keeps them in
 * final fields, which ReminderAdapter fills on each bind and attaches click listeners to.
 */
package reminders.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.telrania.sixpackabsworkout.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderViewHolder
        extends RecyclerView.ViewHolder {
    public ReminderViewHolder(View itemView) {
        // Java requires super(itemView) to come first, so the null check below runs after the
        // superclass constructor has already received the view.
        super(itemView);
        if (itemView == null) {
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            throw null;
        } else {
            // Each lookup is checked for null and then cast. A layout missing one of these ids
            // throws NullPointerException, and a view of another type throws ClassCastException,
            // both while the row is being created.
            View findViewById = itemView.findViewById(R.id.cv_reminder_content);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.cv_reminder_content)");
            this.cardContent = (CardView) findViewById;
            findViewById = itemView.findViewById(R.id.text_time);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.text_time)");
            this.timeText = (TextView) findViewById;
            findViewById = itemView.findViewById(R.id.text_repeat);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.text_repeat)");
            this.repeatText = (TextView) findViewById;
            findViewById = itemView.findViewById(R.id.image_delete);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.image_delete)");
            this.imageDelete = (ImageView) findViewById;
            findViewById = itemView.findViewById(R.id.image_on_off);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.image_on_off)");
            this.imageOnOff = (ImageView) findViewById;
        }
    }

    public final CardView cardContent;
    public final TextView timeText;
    public final TextView repeatText;
    public final ImageView imageDelete;
    public final ImageView imageOnOff;
}
