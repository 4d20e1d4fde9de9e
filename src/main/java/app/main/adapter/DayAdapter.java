/*
 * RecyclerView adapter for a fixed list of 30 days. Each row shows a localized day label with a
 * one-based number, then either a rest icon or a progress bar and percentage read from statuses by
 * position. Binding attaches a DayItemClickListener that forwards the row's position and status to
 * the callback. The statuses field is public and replaceable, so ProgressReceiver can swap in new
 * values and call notifyDataSetChanged.
 */
package app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrania.sixpackabsworkout.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DayAdapter extends RecyclerView.Adapter<DayViewHolder> {
    @Override
    public void onBindViewHolder(DayViewHolder holder, int position) {
        TextView dayLabel = holder.getDayLabel();
        Context context = holder.getDayLabel().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.textItemDays.context");
        String dayText = context.getResources().getString(R.string.toolbar_name_day);
        // Positions are zero-based, so position 0 is labelled with 1.
        dayLabel.setText(dayText + ' ' + (position + 1));
        // Every fourth day is a rest day and shows an icon instead of progress
        if ((position + 1) % 4 == 0) {
            holder.getRestIcon().setVisibility(View.VISIBLE);
            // GONE removes the views from layout entirely; the else branch sets them VISIBLE again
            // because recycled holders keep their previous visibility.
            holder.progressBar.setVisibility(View.GONE);
            holder.percentageText.setVisibility(View.GONE);
        } else {
            holder.getRestIcon().setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);
            ProgressBar progressBar = holder.progressBar;
            // Only non-rest positions read statuses, so position 3 (day 4) never does; any other
            // entry that is null throws a NullPointerException through throwNpe.
            Integer status = this.statuses[position];
            if (status == null) {
                Intrinsics.throwNpe();
            }

            progressBar.setProgress(status);
            holder.percentageText.setVisibility(View.VISIBLE);
            TextView percentageText = holder.percentageText;
            StringBuilder builder = new StringBuilder();
            status = this.statuses[position];
            if (status == null) {
                Intrinsics.throwNpe();
            }

            percentageText.setText(builder.append(status).append('%').toString());
        }

        // A new listener is created on every bind and captures this position; it reads the status
        // only when the row is clicked, so a swapped statuses array is seen.
        holder.clickArea.setOnClickListener(new DayItemClickListener(this, holder, position));
    }

    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = this.inflater.inflate(R.layout.item_rv_days, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "layoutInflater.inflate(\n…      false\n            )");
        return new DayViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // Always 30 rows, whatever the length of statuses, so statuses needs at least 30 entries.
        return 30;
    }

    public Integer[] statuses;

    public final LayoutInflater inflater;

    public final Function2<Integer, Integer, Unit> callback;

    public DayAdapter(LayoutInflater layoutInflater, Integer[] statuses, Function2<? super Integer, ? super Integer, Unit> callback) {
        super();
        this.inflater = layoutInflater;
        this.statuses = statuses;
        // The cast narrows the wildcard generic type so the click listener can invoke the callback
        // with Integer arguments.
        this.callback = (Function2<Integer, Integer, Unit>) callback;
    }

}
