package app.days.adapter;

import android.view.View;

/**
 * Forwards a day item's click to the adapter's callback.
 */
public final class DayClickListener implements View.OnClickListener {
    public final DayAdapter adapter;
    public final DayViewHolder holder;

    @Override
    public final void onClick(View view) {
        // A negative position is ignored, so the callback only receives values of zero or
        // more.
        if (holder.getAdapterPosition() >= 0) {
            adapter.callback.invoke(holder.getAdapterPosition());
        }
    }

    public DayClickListener(DayAdapter adapter, DayViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
