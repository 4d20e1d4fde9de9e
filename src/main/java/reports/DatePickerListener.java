package reports;

import com.telrania.sixpackabsworkout.reports.ReportsActivity;
import com.github.badoualy.datepicker.DatePickerTimeline;

import e.d.b.n;

/**
 * Stores the date picked in the timeline and marks that a date was selected.
 */
public final class DatePickerListener
        implements DatePickerTimeline.a_2 {
    public DatePickerListener(ReportsActivity activity, n year, n month, n day, n isDateSelected) {
        this.activity = activity;
        this.year = year;
        this.month = month;
        this.day = day;
        this.dateSelected = isDateSelected;
    }

    /**
     * Writes the picked date into the shared holders and sets dateSelected.a to 1.
     * WeightDialogListener checks that flag before it builds a metric entry.
     */
    @Override
    public final void a(int year, int month, int day, int index) {
        ReportsActivity reportsActivity = this.activity;
        this.year.a = year;
        this.month.a = month;
        this.day.a = day;
        dateSelected.a = 1;
    }

    public final ReportsActivity activity;
    public final n year;
    public final n month;
    public final n day;
    public final n dateSelected;
}
