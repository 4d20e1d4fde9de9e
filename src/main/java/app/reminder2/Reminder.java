/*
 * Holds one reminder row: hour, minute, a boolean array, a string array and an on/off flag. Only
 * id is mutable. The list reader sets it after construction, and the insert adapter binds it,
 * where 0 is stored as NULL.
 */
package app.reminder2;

import kotlin.jvm.internal.Intrinsics;

public final class Reminder {
    public int id;

    public final int hour;

    public final int minute;

    public final boolean[] checkedValues;

    public final String[] selectedDays;

    public final boolean status;

    public final void setId(int id) {
        this.id = id;
    }

    public Reminder(int hour, int minute, boolean[] checkedValues, String[] selectedDays, boolean status) {
        if (checkedValues == null) {
            Intrinsics.checkNotNullParameter(checkedValues, "checkedValues");
            throw null;
        }
        if (selectedDays == null) {
            Intrinsics.checkNotNullParameter(selectedDays, "selectedDays");
            throw null;
        }
        this.hour = hour;
        this.minute = minute;
        this.checkedValues = checkedValues;
        this.selectedDays = selectedDays;
        this.status = status;
    }
}
