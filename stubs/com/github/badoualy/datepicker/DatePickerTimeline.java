// Stand-in for the datepicker-timeline library, which is not served here: a plain view that keeps
// its label adapter and visible dates, and reports its selected date, set by the code or tapped, to
// its date-selected listener. Only the members the app calls.
package com.github.badoualy.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class DatePickerTimeline extends View {

    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day, int index);
    }

    private final Calendar firstVisibleDate = Calendar.getInstance();
    private final Calendar lastVisibleDate = Calendar.getInstance();
    private final Calendar selectedDate = Calendar.getInstance();
    private MonthView.DateLabelAdapter dateLabelAdapter;
    private OnDateSelectedListener onDateSelectedListener;

    public DatePickerTimeline(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setDateLabelAdapter(MonthView.DateLabelAdapter dateLabelAdapter) {
        this.dateLabelAdapter = dateLabelAdapter;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    public void setFirstVisibleDate(int year, int month, int day) {
        firstVisibleDate.set(year, month, day);
    }

    public void setLastVisibleDate(int year, int month, int day) {
        lastVisibleDate.set(year, month, day);
    }

    /** Selects the date and reports it, with its index counted in days from the first visible one. */
    public void setSelectedDate(int year, int month, int day) {
        selectedDate.set(year, month, day);
        if (onDateSelectedListener != null) {
            long days = TimeUnit.MILLISECONDS.toDays(selectedDate.getTimeInMillis() - firstVisibleDate.getTimeInMillis());
            onDateSelectedListener.onDateSelected(year, month, day, (int) days);
        }
    }

    /** A tap picks the date the timeline shows. */
    @Override
    public boolean performClick() {
        setSelectedDate(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        return super.performClick();
    }
}
