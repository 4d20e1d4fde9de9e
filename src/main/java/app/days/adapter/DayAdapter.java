/*
 * Shows a fixed list of 30 day rows in a RecyclerView and reports taps on them. Each row is
 * inflated from the meal plan item layout and wrapped in a DayViewHolder. Binding writes the day
 * string and a one-based number into the holder's text, then attaches a DayClickListener. That
 * listener passes the row's adapter position to the callback given at construction.
 */
package app.days.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrania.sixpackabsworkout.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DayAdapter extends RecyclerView.Adapter {
    public final Function1<Integer, Unit> callback;
    public final LayoutInflater layoutInflater;

    @Override
    public int getItemCount() {
        // The count is fixed and not taken from any data, so positions 0 to 29 are bound and
        // labelled 1 to 30.
        return 30;
    }

    /**
     * Both arguments are required; a null one is reported by name through checkNotNullParameter,
     * then a NullPointerException is thrown.
     */
    public DayAdapter(LayoutInflater layoutInflater, Function1<? super Integer, Unit> callback) {
        if (layoutInflater != null) {
            if (callback != null) {
                this.layoutInflater = layoutInflater;
                // This unchecked cast holds: a function that accepts any supertype of Integer also
                // accepts an Integer.
                this.callback = (Function1<Integer, Unit>) callback;
                return;
            }
            Intrinsics.checkNotNullParameter(callback, "callback");
            throw null;
        }
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup != null) {
            // attachToRoot is false because RecyclerView attaches the row itself; the parent only
            // supplies layout params.
            View itemView = this.layoutInflater.inflate(R.layout.item_meal_plans, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(itemView, "layoutInflater.inflate(\n…      false\n            )");
            return new DayViewHolder(itemView);
        }
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        throw null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast comes before the null check. Holders from onCreateViewHolder are always
        // DayViewHolder.
        DayViewHolder dayViewHolder = (DayViewHolder) viewHolder;
        if (dayViewHolder != null) {
            TextView textDay = dayViewHolder.dayText;
            Context context = dayViewHolder.dayText.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "holder.textDay.context");
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(context.getResources().getString(R.string.toolbar_name_day));
            stringBuilder.append(" ");
            // position is zero-based, so item 0 reads as the day string followed by " 1".
            stringBuilder.append(position + 1);
            textDay.setText(stringBuilder.toString());
            // A fresh listener replaces any earlier one on a recycled holder. It reads the
            // holder's position when clicked, not the position bound here.
            dayViewHolder.dayText.setOnClickListener(new DayClickListener(this, dayViewHolder));
            return;
        }
        Intrinsics.checkNotNullParameter(dayViewHolder, "holder");
        throw null;
    }
}
