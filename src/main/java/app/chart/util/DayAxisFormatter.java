/*
 * Labels a chart axis from the day, month index and year fixed at construction and ignores the
 * value it is given. The chart's visible x range decides the label: a month and year when zoomed
 * out, or a day with its ordinal suffix.
 */
package app.chart.util;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

public final class DayAxisFormatter extends ValueFormatter {

    public final String[] monthNames;
    public final BarLineChartBase<?> chart;
    public final int day;
    public final int monthIndex;
    public final int year;

    // "month year" when zoomed out, otherwise the day with its ordinal suffix and the month
    @Override
    public String getFormattedValue(float value) {
        // The modulo wraps indexes of 12 or more, so 13 picks "Feb".
        String monthName = monthNames[monthIndex % monthNames.length];
        String yearLabel = String.valueOf(year);
        // Once more than 180 x units are visible, the day is dropped.
        if (chart.getVisibleXRange() > 180)
            return monthName + ' ' + yearLabel;
        // Days 1, 2, 3, 21, 22, 23 and 31 get a special suffix. Every other day, including 11 to
        // 13, keeps "th".
        String ending = "th";
        if (day == 1) {
            ending = "st";
        } else if (day == 2) {
            ending = "nd";
        } else if (day == 3) {
            ending = "rd";
        } else if (day == 21) {
            ending = "st";
        } else if (day == 22) {
            ending = "nd";
        } else if (day == 23) {
            ending = "rd";
        } else if (day == 31) {
            ending = "st";
        }
        // Day 0 gives an empty label. Day 22 with month 2 gives "22nd Mar".
        return day == 0 ? "" : day + ending + ' ' + monthName;
    }

    public DayAxisFormatter(BarLineChartBase<?> chart, int month, int year, int day) {
        super();
        this.chart = chart;
        this.monthIndex = month;
        this.year = year;
        this.day = day;
        this.monthNames = new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    }
}
