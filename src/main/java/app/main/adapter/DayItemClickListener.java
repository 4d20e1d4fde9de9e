package app.main.adapter;

import android.view.View;

import e.d.b.h;
import e.m;

public final class DayItemClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(View view) {
        e.d.a.c_2<Integer, Integer, m> callback = this.adapter.callback;
        Integer holderPosition = this.viewHolder.c();
        // The status is read at click time, so a replaced array is seen, but the position was
        // fixed when the row was bound.
        Integer status = this.adapter.statuses[this.position];
        if (status == null) {
            h.a();
        }

        callback.a(holderPosition, status);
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
