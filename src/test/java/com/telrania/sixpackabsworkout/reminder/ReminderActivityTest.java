/*
 * Drives the reminder list screen and the add screen together, with reminders stored in the Room
 * database first. It checks the list rows, the stored reminders, the scheduled alarm and the
 * notification receiver. A test stores rows, opens the list with openList and taps into the add
 * screen. save then hands the add screen's result back to the list by hand, since Robolectric does
 * not deliver results between activities. Database work runs asynchronously, so reads go through
 * TestSupport.await and view checks through idleUntil. The shared database is closed after each
 * test.
 */
package com.telrania.sixpackabsworkout.reminder;

import static com.telrania.sixpackabsworkout.TestSupport.execute;
import static com.telrania.sixpackabsworkout.TestSupport.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.reminder2.Reminder;
import app.reminder2.ReminderDaoImpl;
import app.reminder2.ReminderInsertCallable;
import com.telrania.sixpackabsworkout.R;
import com.telrania.sixpackabsworkout.TestSupport;
import com.telrania.sixpackabsworkout.reminder.addreminders.AddReminderActivity;
import com.telrania.sixpackabsworkout.room.SlimmerDatabase;
import java.util.Calendar;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The reminders screen and the add screen, as the app joins them, and the reminders' alarms. */
@RunWith(RobolectricTestRunner.class)
public class ReminderActivityTest {
    /**
     * Indexes 0 to 6 run Sunday to Saturday, so this marks Sunday and Wednesday, matching the two
     * names store passes.
     */
    private static final boolean[] SUNDAY_AND_WEDNESDAY = {true, false, false, true, false, false, false};

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The cast exposes the DAO's database field, which execute takes.
     */
    private final ReminderDaoImpl dao = (ReminderDaoImpl) SlimmerDatabase.Companion.getInstance(context).getReminderDao();
    private ReminderActivity activity;

    @After
    public void closeDatabase() throws InterruptedException {
        TestSupport.closeDatabase();
    }

    private void store(int hour, int minute, boolean status) throws InterruptedException {
        // The insert runs before the activity is built, so the list loads the row when it opens.
        execute(dao.database, new ReminderInsertCallable(dao,
                new Reminder(hour, minute, SUNDAY_AND_WEDNESDAY, new String[] {"Sunday", "Wednesday"}, status)));
    }

    private RecyclerView openList(int rows) throws InterruptedException {
        activity = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_reminders);
        // Rows arrive after an asynchronous load, so each check re-measures and lays out the list
        // in a fixed 1000 by 2000 box before counting children. Without the layout, the count
        // stays 0.
        idleUntil(rows + " rows", () -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return list.getChildCount() == rows;
        });
        return list;
    }

    private List<Reminder> stored(int count) throws InterruptedException {
        // Returns the stored list once it has exactly count rows, so stored(0) also serves to wait
        // for a delete.
        return TestSupport.await(dao.getAllReminders(), list -> list.size() == count);
    }

    /** The add screen that the reminders screen opened. */
    private AddReminderActivity openAddScreen() {
        // peek leaves the intent queued, because save later takes it with getNextStartedActivity
        // for receiveResult; taking it here would leave save with null.
        Intent started = shadowOf(activity).peekNextStartedActivity();
        assertEquals(AddReminderActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(AddReminderActivity.class, started).setup().get();
    }

    /** Saves the add screen at that time and hands its result back to the reminders screen. */
    private void save(AddReminderActivity add, int hour, int minute) {
        TimePicker timePicker = add.findViewById(R.id.time_picker);
        timePicker.setCurrentHour(hour);
        timePicker.setCurrentMinute(minute);
        add.findViewById(R.id.text_save).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(),
                shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
    }

    @Test
    public void listShowsEachReminderOrTheEmptyText() throws InterruptedException {
        // The first activity is finished before a row is stored, so the second openList builds a
        // new activity that loads that row.
        openList(0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.text_no_reminders).getVisibility());
        activity.finish();

        store(7, 5, true);
        View row = openList(1).getChildAt(0);
        assertEquals(View.GONE, activity.findViewById(R.id.text_no_reminders).getVisibility());
        // Hour and minute are zero-padded, so 7 and 5 show as "07 : 05", and each stored day name
        // gets its own line under "Repeat".
        assertEquals("07 : 05", ((TextView) row.findViewById(R.id.text_time)).getText().toString());
        assertEquals("Repeat\nSunday\nWednesday", ((TextView) row.findViewById(R.id.text_repeat)).getText().toString());
        assertEquals(R.drawable.ic_notifications_active_black_24dp,
                shadowOf(((ImageView) row.findViewById(R.id.image_on_off)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void addStoresANewReminderSwitchedOnWithItsTimeAndDays() throws InterruptedException {
        openList(0);
        activity.findViewById(R.id.btn_add_reminder).performClick();
        AddReminderActivity add = openAddScreen();
        // The default of 0 shows that -1 was really sent for a new reminder.
        assertEquals(-1, add.getIntent().getIntExtra("com.telrania.weightloss.extra.ID", 0));
        save(add, 6, 45);

        Reminder reminder = stored(1).get(0);
        assertEquals(6, reminder.hour);
        assertEquals(45, reminder.minute);
        assertTrue(reminder.status);
        assertEquals(7, reminder.selectedDays.length);
    }

    @Test
    public void repeatDialogSetsTheDaysThatAreSaved() throws InterruptedException {
        openList(0);
        activity.findViewById(R.id.btn_add_reminder).performClick();
        AddReminderActivity add = openAddScreen();
        add.findViewById(R.id.text_repeat).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ListView days = dialog.getListView();
        // Layout creates the row views that performItemClick receives. Clicking positions 1 to 6
        // leaves only position 0, Sunday, among the chosen days.
        days.measure(0, 0);
        days.layout(0, 0, 1000, 2000);
        for (int day = 1; day < 7; day++) {
            days.performItemClick(days.getChildAt(day), day, day);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Repeat\nSunday", ((TextView) add.findViewById(R.id.text_repeat)).getText().toString());
        add.findViewById(R.id.text_save).performClick();
        // The chosen day names travel back in the result intent under this key.
        assertArrayEquals(new String[] {"Sunday"},
                shadowOf(add).getResultIntent().getStringArrayExtra("com.telrania.weightloss.extra.SELECTED_DAYS"));
    }

    @Test
    public void tappingAReminderEditsItsTimeAndDays() throws InterruptedException {
        store(7, 5, true);
        openList(1).getChildAt(0).findViewById(R.id.cv_reminder_content).performClick();
        AddReminderActivity add = openAddScreen();
        assertEquals(7, (int) ((TimePicker) add.findViewById(R.id.time_picker)).getCurrentHour());
        // Opening from a row loads that reminder's stored hour and day flags into the add screen.
        assertArrayEquals(SUNDAY_AND_WEDNESDAY, AddReminderActivity.getRepeatDays(add).selectedDays);
        save(add, 21, 30);

        // The first wait sees the new hour. The second confirms there is still exactly one row, so
        // editing updated the reminder rather than adding one.
        TestSupport.await(dao.getAllReminders(), list -> list.get(0).hour == 21);
        assertEquals(30, stored(1).get(0).minute);
    }

    @Test
    public void bellSwitchesTheReminderAndItsIcon() throws InterruptedException {
        store(7, 5, true);
        openList(1).getChildAt(0).findViewById(R.id.image_on_off).performClick();
        // The stored status flips first and the icon follows later, so idleUntil re-lays the list
        // until the bell shows the off drawable.
        TestSupport.await(dao.getAllReminders(), list -> !list.get(0).status);
        RecyclerView list = activity.findViewById(R.id.rv_reminders);
        idleUntil("the off bell", () -> {
            list.layout(0, 0, 1000, 2000);
            ImageView bell = list.getChildAt(0).findViewById(R.id.image_on_off);
            return shadowOf(bell.getDrawable()).getCreatedFromResId() == R.drawable.ic_notifications_off_black_24dp;
        });
    }

    @Test
    public void deleteIconRemovesTheReminder() throws InterruptedException {
        store(7, 5, true);
        openList(1).getChildAt(0).findViewById(R.id.image_delete).performClick();
        stored(0);
        // The table empties first; the empty text appears only after the list screen sees that.
        idleUntil("the empty text", () -> activity.findViewById(R.id.text_no_reminders).getVisibility() == View.VISIBLE);
    }

    @Test
    public void addStopsAtTenReminders() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            // Minutes 0 to 9 make ten distinct rows, the limit the add button enforces.
            store(8, i, true);
        }
        openList(10);
        activity.findViewById(R.id.btn_add_reminder).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Can't add more than 10 reminders", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reminderThatIsOnNotifiesOnItsRepeatDaysOnly() throws InterruptedException {
        store(7, 5, true);
        // One reminder is on and one off, so a single scheduled alarm, at 7:05, shows that the off
        // reminder schedules none.
        store(9, 0, false);
        openList(2);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        List<ScheduledAlarm> alarms =
                shadowOf(alarmManager).getScheduledAlarms();
        assertEquals(1, alarms.size());
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(alarms.get(0).getTriggerAtMs());
        assertEquals(7, time.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, time.get(Calendar.MINUTE));

        // The PendingIntent's saved intent is what the receiver gets when the alarm fires; the
        // test reuses it with its own repeat days.
        Intent fired = shadowOf(alarms.get(0).operation).getSavedIntent();
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // DAY_OF_WEEK counts Sunday as 1, so subtracting SUNDAY gives 0 to 6 in the order of
        // SUNDAY_AND_WEDNESDAY. The % 7 wraps Saturday, 6, round to Sunday, 0.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        boolean[] otherDay = new boolean[7];
        otherDay[(today + 1) % 7] = true;
        new ReminderReceiver().onReceive(context, new Intent(fired).putExtra("com.telrania.weightloss.extra.CHECKED_VALUES", otherDay));
        // A repeat array without today's index posts nothing; one with it posts a single
        // notification on the app's channel.
        assertEquals(0, shadowOf(notifications).size());
        boolean[] repeatToday = new boolean[7];
        repeatToday[today] = true;
        new ReminderReceiver().onReceive(context, new Intent(fired).putExtra("com.telrania.weightloss.extra.CHECKED_VALUES", repeatToday));
        assertEquals(1, shadowOf(notifications).size());
        assertEquals("com.telrania.weightloss.channel", shadowOf(notifications).getAllNotifications().get(0).getChannelId());
    }
}
