/*
 * Handles each emission of the stored weight list. It adds every entry's day to the activity's
 * label list, sets up the activity's bar chart and then hands the list to
 * ReportsActivity.renderChart. The x axis, left y axis, legend and marker are set up again on
 * every emission. Each step fetches the chart from the activity again and throws if it is null.
 * One DayAxisFormatter serves both the x axis and the marker, so both show the same day text.
 */
package reports;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.telrania.sixpackabsworkout.reports.ReportsActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import app.weight.WeightEntity;
import app.chart.util.DayAxisFormatter;
import app.chart.util.SuffixValueFormatter;
import app.chart.util.WeightMarkerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observes the stored weights: collects the day labels, sets up the chart's
 * axes, legend and marker and then renders the list.
 */
public final class WeightChartObserver<T>
        implements Observer {
    @Override
    public void onChanged(Object o) {
        List list = (List) o;
        // Labels are appended to the activity's list, which is not cleared here, so two emissions
        // of 3 entries each add 6 labels. A null or empty list adds no labels, and the chart is
        // still configured.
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

        BarChart chart = ReportsActivity.getChart(activity);
        if (chart == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        DayAxisFormatter dayAxisFormatter = new
                DayAxisFormatter(chart, 5, 5, 12);

        BarChart xAxisChart = ReportsActivity.getChart(activity);
        if (xAxisChart == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        XAxis xAxis = xAxisChart.getXAxis();
        Intrinsics.checkNotNullExpressionValue(xAxis, "xAxis");
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps x steps at whole values, so each bar lines up with one label,
        // and seven labels are requested.
        xAxis.setGranularity(1.0F);
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(dayAxisFormatter);

        SuffixValueFormatter suffixFormatter =
                new SuffixValueFormatter("Kg");

        BarChart axisChart = ReportsActivity.getChart(activity);
        if (axisChart == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        YAxis leftAxis = axisChart.getAxisLeft();
        // Asks for about ten labels without forcing that exact count. setSpaceTop(15) adds 15
        // percent of the range above the highest bar, and the fixed minimum of 0 keeps bars
        // measured from zero.
        leftAxis.setLabelCount(10, false);
        Intrinsics.checkNotNullExpressionValue(leftAxis, "leftAxis");
        leftAxis.setValueFormatter(suffixFormatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15.0F);

        leftAxis.setAxisMinimum(0.0F);

        BarChart legendChart = ReportsActivity.getChart(activity);
        if (legendChart == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Legend legend = legendChart.getLegend();
        Intrinsics.checkNotNullExpressionValue(legend, "l");
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setFormSize(9.0F);
        legend.setTextSize(11.0F);
        legend.setXEntrySpace(4.0F);

        MarkerView marker = new WeightMarkerView(activity, dayAxisFormatter);
        marker.setChartView(ReportsActivity.getChart(activity));
        BarChart markerChart = ReportsActivity.getChart(activity);
        if (markerChart == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        markerChart.setMarker(marker);
        // A null list fails this check and throws after the chart has already been configured. An
        // empty list still reaches renderChart.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        ReportsActivity.renderChart(activity, list);
    }

    public WeightChartObserver(ReportsActivity activity) {
        this.activity = activity;
    }

    public final ReportsActivity activity;
}
