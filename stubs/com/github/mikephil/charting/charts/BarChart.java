// Stand-in for MPAndroidChart, which is not served here: a plain view that keeps the data, axes,
// legend, marker and listener it is given, and draws nothing. Only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.MPPointF;

public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The bar of the entry, in chart values: its width about x, from 0 to y. */
    public void getBarBounds(BarEntry entry, RectF bounds) {
        float half = getData().getBarWidth() / 2f;
        bounds.set(entry.getX() - half, Math.max(entry.getY(), 0f), entry.getX() + half, Math.min(entry.getY(), 0f));
    }

    /** The entry's point in chart values. */
    public MPPointF getPosition(Entry entry, YAxis.AxisDependency axis) {
        return new MPPointF(entry.getX(), entry.getY());
    }

    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawValueAboveBar(boolean enabled) {
    }
}
