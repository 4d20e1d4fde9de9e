/*
 * Keeps the day TextView of one row. It is looked up once when the holder is built, so binding
 * does not search the view tree again.
 */
package app.days.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrania.sixpackabsworkout.R;

import kotlin.jvm.internal.Intrinsics;

public final class DayViewHolder extends RecyclerView.ViewHolder {
    public final TextView dayText;

    public DayViewHolder(View view) {
        super(view);
        if (view != null) {
            View dayView = view.findViewById(R.id.text_day);
            Intrinsics.checkNotNullExpressionValue(dayView, "itemView.findViewById(R.id.text_day)");
            // The cast needs text_day in the layout to be a TextView; any other view type fails
            // here with ClassCastException.
            this.dayText = (TextView) dayView;
            return;
        }
        Intrinsics.checkNotNullParameter(view, "itemView");
        throw null;
    }
}
