package reports;

import android.util.Log;

import b.o.s;

import com.telrania.sixpackabsworkout.reports.ReportsActivity;
import com.github.mikephil.charting.charts.BarChart;

import d.e.b.a.d.i;
import d.e.b.a.d.j;

import e.d.b.h;

import app.weight.WeightEntity;
import app.chart.util.DayAxisFormatter;
import app.chart.util.SuffixValueFormatter;
import app.chart.util.WeightMarkerView;

import java.util.List;

/**
 * Observes the stored weights: collects the day labels, sets up the chart's
 * axes, legend and marker and then renders the list.
 */
public final class WeightChartObserver<T>
        implements s {
    /**
     * Each call appends every entry's day to the activity's labels and never clears them, so
     * repeated calls add the same labels again.
     */
    @Override
    public void a(Object o) {
        List list = (List) o;
        // A null or empty list skips the label loop, but the chart is still configured and
        // rendered.
        if (list != null && !list.isEmpty()) {
            int size = list.size();
            for (int index = 0; index < size; index++) {
                Log.e("WEIGHTTTTTTTYEARR", String.valueOf(((WeightEntity) list.get(index)).year));
                Log.e("WEIGHTTTTTTTMONTH", String.valueOf(((WeightEntity) list.get(index)).month));
                Log.e("WEIGHTTTTTTTDAY", String.valueOf(((WeightEntity) list.get(index)).day));
                Log.e("WEIGHTTTTTTTWEIGHT", String.valueOf(((WeightEntity) list.get(index)).weight));
                activity.getLabels().add(String.valueOf(((WeightEntity) list.get(index)).day));
            }
        }

        // The chart must already exist. A null chart throws before any setup.
        BarChart chart = ReportsActivity.getChart(activity);
        if (chart == null) {
            h.a();
            throw null;
        }
        // The same formatter goes to the x axis and to the marker, so both show the same day text.
        DayAxisFormatter dayAxisFormatter2 = new
                DayAxisFormatter(chart, 5, 5, 12);

        BarChart xAxisChart = ReportsActivity.getChart(activity);
        if (xAxisChart == null) {
            h.a();
            throw null;
        }
        i xAxis = xAxisChart.getXAxis();
        h.a(xAxis, "xAxis");
        xAxis.a(i.a_2.BOTTOM);
        xAxis.t = false;
        xAxis.q = 1.0F;
        xAxis.r = true;
        xAxis.b(7);
        xAxis.a(dayAxisFormatter2);

        // Left axis values get a "Kg" suffix because stored weights are in kilograms.
        SuffixValueFormatter suffixFormatter =
                new SuffixValueFormatter("Kg");

        BarChart axisChart = ReportsActivity.getChart(activity);
        if (axisChart == null) {
            h.a();
            throw null;
        }
        j axis = axisChart.getAxisLeft();
        axis.b(10);
        axis.s = false;
        h.a(axis, "leftAxis");
        axis.a(suffixFormatter);
        axis.R = j.b_2.OUTSIDE_CHART;
        axis.P = 15.0F;

        axis.E = true;
        // axis.I is computed from axis.H, so it must come after H is set.
        axis.H = 0.0F;
        axis.I = Math.abs(axis.G - axis.H);

        BarChart legendChart = ReportsActivity.getChart(activity);
        if (legendChart == null) {
            h.a();
            throw null;
        }
        d.e.b.a.d.e_2 legend = legendChart.getLegend();
        h.a(legend, "l");
        legend.k = d.e.b.a.d.e_2.e_3.BOTTOM;
        legend.j = d.e.b.a.d.e_2.c_2.LEFT;
        legend.l = d.e.b.a.d.e_2.d_2.HORIZONTAL;
        legend.m = false;
        legend.o = d.e.b.a.d.e_2.b_2.SQUARE;
        legend.p = 9.0F;
        legend.e = d.e.b.a.l.i.a(11.0F);
        legend.s = 4.0F;

        d.e.b.a.d.h marker = new WeightMarkerView(activity, dayAxisFormatter2);
        marker.setChartView(ReportsActivity.getChart(activity));
        BarChart markerChart = ReportsActivity.getChart(activity);
        if (markerChart == null) {
            h.a();
            throw null;
        }
        markerChart.setMarker(marker);
        h.a(list, "it");
        // Rendering comes last, after the axes, legend and marker are set up.
        ReportsActivity.renderChartFor(activity, list);
    }

    public WeightChartObserver(ReportsActivity v) {
        this.activity = v;
    }

    public final ReportsActivity activity;
}
