/*
 * Labels months in the date picker as the month number followed by a short year.
 */
package reports;

import com.github.badoualy.datepicker.MonthView;

import java.util.Calendar;

public final class MonthLabelFormatter
        implements MonthView.DateLabelAdapter {
    public CharSequence getLabel(Calendar calendar, int monthIndex) {

        // Calendar.MONTH counts from zero, hence the + 1. The year is taken modulo 2000, so it
        // comes out as two digits only for years 2000 to 2099.
        return ((calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.YEAR) % 2000);
    }

    public static final MonthLabelFormatter INSTANCE;

    static {
        MonthLabelFormatter instance = new MonthLabelFormatter();
        INSTANCE = instance;
    }
}
