package app.days.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrania.sixpackabsworkout.R;

import e.d.a.b_2;
import e.d.b.h;
import e.m;

public final class DayAdapter extends RecyclerView.a_2 {
    public final b_2<Integer, m> callback;
    public final LayoutInflater layoutInflater;

    /**
     * Always 30 items, shown as day labels 1 through 30.
     */
    @Override
    public int a() {
        return 30;
    }

    /**
     * Both arguments are required; a null one is reported by name through h.a, then a
     * NullPointerException is thrown.
     */
    public DayAdapter(LayoutInflater layoutInflater, b_2<? super Integer, m> callback) {
        if (layoutInflater != null) {
            if (callback != null) {
                this.layoutInflater = layoutInflater;
                this.callback = (b_2<Integer, m>) callback;
                return;
            }
            h.a("callback");
            throw null;
        }
        h.a("layoutInflater");
        throw null;
    }

    @Override
    public RecyclerView.x b(ViewGroup viewGroup, int i) {
        if (viewGroup != null) {
            // attachToRoot is false because RecyclerView attaches item views itself.
            View inflate = this.layoutInflater.inflate(R.layout.item_meal_plans, viewGroup, false);
            h.a(inflate, "layoutInflater.inflate(\n…      false\n            )");
            return new DayViewHolder(inflate);
        }
        h.a("parent");
        throw null;
    }

    @Override
    public void b(RecyclerView.x viewHolder, int i) {
        DayViewHolder dayViewHolder = (DayViewHolder) viewHolder;
        if (dayViewHolder != null) {
            TextView textDay = dayViewHolder.dayText;
            Context context = dayViewHolder.dayText.getContext();
            h.a((Object) context, "holder.textDay.context");
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(context.getResources().getString(R.string.toolbar_name_day));
            stringBuilder.append(" ");
            // i is zero-based, so item 0 reads as the day string followed by " 1".
            stringBuilder.append(i + 1);
            textDay.setText(stringBuilder.toString());
            // A new listener is made on each bind, and it reads the holder only when clicked.
            dayViewHolder.dayText.setOnClickListener(new DayClickListener(this, dayViewHolder));
            return;
        }
        h.a("holder");
        throw null;
    }
}
