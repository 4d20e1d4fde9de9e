/*
 * Shows a highlighted chart entry's x and y as whole numbers in a text view from the marker
 * layout. Each refresh re-measures the marker, and the offset centers it above the touched point.
 */
package app.chart.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telrania.sixpackabsworkout.R;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

/**
 * Custom implementation of the MarkerView.
 */
@SuppressLint("ViewConstructor")
public final class WeightMarkerView extends MarkerView {

    /**
     * Looked up once in the constructor from the inflated marker layout.
     */
    public final TextView contentView;
    public final DecimalFormat weightFormat;

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        TextView textView = this.contentView;
        // The "###" pattern has no decimals, so an entry at x 3.0 and y 72.6 reads "Weight Nb: 3,
        // Weight: 73".
        String text = String.format("Weight Nb: %s, Weight: %s", this.weightFormat.format(entry.getX()), this.weightFormat.format(entry.getY()));
        textView.setText(text);
        // re-measure so the marker wraps the new text
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Laying out at the measured size gives the marker its new bounds before the chart draws
        // it.
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public MPPointF getOffset() {
        // Shifts left by half the width and up by the full height so the marker sits centered
        // above the point. Integer division drops the half pixel on odd widths.
        return new MPPointF((float) (-(this.getWidth() / 2)), (float) (-this.getHeight()));
    }

    public WeightMarkerView(Context context, ValueFormatter xAxisValueFormatter) {
        super(context, R.layout.custom_marker_view);

        View view = this.findViewById(R.id.tvContent);
        this.contentView = (TextView) view;

        this.weightFormat = new DecimalFormat("###");
    }
}
