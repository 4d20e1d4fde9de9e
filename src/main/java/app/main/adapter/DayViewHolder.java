/*
 * Row view holder for the days list that looks up its five child views once, at construction, so
 * each bind reuses them instead of searching the layout again. Every lookup is checked for null
 * with checkNotNullExpressionValue, so a layout missing any of these ids fails with a
 * NullPointerException when the holder is created rather than later during binding. The adapter
 * toggles restIcon against progressBar and percentageText by day, sets dayLabel's text, and
 * attaches the row's click listener to clickArea.
 */
package app.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrania.sixpackabsworkout.R;

import kotlin.jvm.internal.Intrinsics;

public final class DayViewHolder extends RecyclerView.ViewHolder {

    /**
     * Only restIcon and dayLabel have getters; the adapter reads the other fields directly.
     */
    public final ImageView getRestIcon() {
        return this.restIcon;
    }

    public final TextView getDayLabel() {
        return this.dayLabel;
    }

    public final ImageView restIcon;

    public final TextView dayLabel;

    /**
     * The row's click target; the adapter attaches its listener here rather than on itemView.
     */
    public final LinearLayout clickArea;

    public final TextView percentageText;

    public final ProgressBar progressBar;

    public DayViewHolder(View itemView) {
        super(itemView);
        View view = itemView.findViewById(R.id.ll_item_click);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.ll_item_click)");
        this.clickArea = (LinearLayout) view;
        view = itemView.findViewById(R.id.text_item_days);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.text_item_days)");
        this.dayLabel = (TextView) view;
        view = itemView.findViewById(R.id.text_item_percentage);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.text_item_percentage)");
        this.percentageText = (TextView) view;
        view = itemView.findViewById(R.id.progress_item);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.progress_item)");
        this.progressBar = (ProgressBar) view;
        view = itemView.findViewById(R.id.image_item_rest);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.image_item_rest)");
        this.restIcon = (ImageView) view;
    }
}
