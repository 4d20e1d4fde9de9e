// Stand-in for the datepicker-timeline library, which is not served here: a plain view that keeps
// its label adapter and visible dates, and reports its selected date, set by the code or tapped, to
// its date-selected listener. Only the members the app calls.
package com.github.badoualy.datepicker;

import java.util.Calendar;

/** The timeline's month labels: only the adapter that names them. */
public final class MonthView {

    public interface DateLabelAdapter {
        CharSequence getLabel(Calendar calendar, int index);
    }

    private MonthView() {
    }
}
