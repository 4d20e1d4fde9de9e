/*
 * Click listener for one day row that passes the holder's current adapter position and the stored
 * status to the adapter's callback.
 */
package app.main.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DayItemClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Function2<Integer, Integer, Unit> callback = this.adapter.callback;
        // Reflects the holder's position at click time, which can differ from the position
        // captured at bind and is -1 (NO_POSITION) while an update is pending.
        Integer holderPosition = this.viewHolder.getAdapterPosition();
        // Reads the status by the position captured at bind, not by holderPosition, and at click
        // time, so replaced statuses are picked up.
        Integer status = this.adapter.statuses[this.position];
        if (status == null) {
            Intrinsics.throwNpe();
        }

        callback.invoke(holderPosition, status);
    }

    public DayItemClickListener(DayAdapter adapter, DayViewHolder viewHolder, int position) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.position = position;
    }

    public final DayAdapter adapter;
    public final DayViewHolder viewHolder;
    public final int position;
}
