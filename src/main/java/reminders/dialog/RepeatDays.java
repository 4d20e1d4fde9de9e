/*
 * Holds the weekdays a reminder repeats on as a boolean array, with 0 for Sunday through 6 for
 * Saturday. The dialog listeners write into selectedDays, and buildTitle turns the checked days
 * into a bullet-list text headed by a title through SpanFormatter. Day names come from a switch
 * over indices 0 to 6, so slots past the seventh are never read.
 */
package reminders.dialog;

import app.chart.util.SpanFormatter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RepeatDays {
    /**
     * A null value is ignored and the current selection stays. Any length other than seven throws
     * ArrayIndexOutOfBoundsException before anything is stored. The array is kept by reference,
     * not copied.
     */
    public final void setSelectedDays(boolean[] value) {
        if (value != null) {
            if (value.length != 7)
                throw new ArrayIndexOutOfBoundsException("The array must be of size seven.");
            this.selectedDays = value;
        }

    }

    /**
     * A null title throws. Otherwise the checked days are resolved to names and passed with
     * accentColor, so with only Monday and Friday checked the list holds Monday then Friday.
     */
    public final CharSequence buildTitle(String title, int accentColor) {
        if (title == null) {
            Intrinsics.checkNotNullParameter(title, "title");
            throw null;
        } else {
            String[] selectedDayNames = this.getSelectedDayNames();
            return SpanFormatter.companion.formatBulletList(title, selectedDayNames, accentColor);
        }
    }

    /**
     * Walks the array in index order and keeps the names of checked days, so the result stays in
     * week order from Sunday. With nothing checked it returns an empty array.
     */
    public final String[] getSelectedDayNames() {
        ArrayList<String> listSelectedDays = new ArrayList<>();
        int length = this.selectedDays.length;

        for (int day = 0; day < length; ++day) {
            switch (day) {
                case 0:
                    if (this.selectedDays[day]) {
                        listSelectedDays.add("Sunday");
                    }
                    break;
                case 1:
                    if (this.selectedDays[day]) {
                        listSelectedDays.add("Monday");
                    }
                    break;
                case 2:
                    if (this.selectedDays[day]) {
                        listSelectedDays.add("Tuesday");
                    }
                    break;
                case 3:
                    if (this.selectedDays[day]) {
                        listSelectedDays.add("Wednesday");
                    }
                    break;
                case 4:
                    if (this.selectedDays[day]) {
                        listSelectedDays.add("Thursday");
                    }
                    break;
                case 5:
                    if (this.selectedDays[day]) {
                        listSelectedDays.add("Friday");
                    }
                    break;
                case 6:
                    if (this.selectedDays[day]) {
                        listSelectedDays.add("Saturday");
                    }
            }
        }

        String[] names = listSelectedDays.toArray(new String[listSelectedDays.size()]);
        Intrinsics.checkNotNullExpressionValue(names, "listSelectedDays.toArray…>(listSelectedDays.size))");
        return names;
    }

    public final String[] dayNames = new String[]
            {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
    /**
     * Starts with every day selected, so getSelectedDayNames returns all seven names until a day
     * is unchecked.
     */
    public boolean[] selectedDays =
            new boolean[]{true, true, true, true, true, true, true};
}
