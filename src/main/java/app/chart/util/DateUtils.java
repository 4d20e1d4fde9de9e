/*
 * Builds two-digit strings for the current month and day from a fresh Calendar, gives the year as
 * plain digits and pads any number the same way.
 */
package app.chart.util;

import java.util.Calendar;

public final class DateUtils {

    public static final String getMonthPadded() {
        String padded;
        // Calendar.MONTH counts from zero, so January is 0 and is shifted to 1. For example,
        // September gives 9, which becomes "09".
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;

        if (month <= 9) {
            // A char plus a String concatenates, so month 7 becomes "07".
            padded = '0' + String.valueOf(month);
        } else {
            padded = String.valueOf(month);
        }
        return padded;
    }

    public static final String getYearString() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    public static final String formatTwoDigits(int number) {
        // Only values up to 9 get a leading zero. For example, 5 gives "05" and 12 stays "12".
        return number <= 9 ? '0' + String.valueOf(number) : String.valueOf(number);
    }

    public static final String getDayOfMonthPadded() {
        int dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        return dayOfMonth <= 9 ? '0' + String.valueOf(dayOfMonth) : String.valueOf(dayOfMonth);
    }

    public static final String padTwoDigits(int number) {
        String padded = number <= 9 ? '0' + String.valueOf(number) : String.valueOf(number);
        return padded;
    }
}
