// Stand-in for MPAndroidChart, which is not served here: a plain view that keeps the data, axes,
// legend, marker and listener it is given, and draws nothing. Only the members the app calls.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/** The view shown over a selected entry, from its layout. */
public class MarkerView extends RelativeLayout {
    private BarLineChartBase<?> chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public BarLineChartBase<?> getChartView() {
        return chartView;
    }

    public void setChartView(BarLineChartBase<?> chartView) {
        this.chartView = chartView;
    }

    public void refreshContent(Entry entry, Highlight highlight) {
    }

    public MPPointF getOffset() {
        return new MPPointF(0f, 0f);
    }
}
