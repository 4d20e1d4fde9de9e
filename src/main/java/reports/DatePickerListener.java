package reports;

import com.telrania.sixpackabsworkout.reports.ReportsActivity;
import com.github.badoualy.datepicker.DatePickerTimeline;

import kotlin.jvm.internal.Ref;

/**
 * Stores the date picked in the timeline and marks that a date was selected.
 */
public final class DatePickerListener
        implements DatePickerTimeline.OnDateSelectedListener {
    public DatePickerListener(ReportsActivity activity, Ref.IntRef year, Ref.IntRef month, Ref.IntRef day, Ref.IntRef isDateSelected) {
        this.activity = activity;
        this.year = year;
        this.month = month;
        this.day = day;
        this.dateSelected = isDateSelected;
    }

    /**
     * Writes the picked date into the shared holders and sets dateSelected to 1.
     */
    @Override
    public final void onDateSelected(int year, int month, int day, int index) {
        this.year.element = year;
        this.month.element = month;
        this.day.element = day;
        dateSelected.element = 1;
    }

    public final ReportsActivity activity;
    public final Ref.IntRef year;
    public final Ref.IntRef month;
    public final Ref.IntRef day;
    public final Ref.IntRef dateSelected;
}
