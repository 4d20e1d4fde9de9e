package com.telrania.sixpackabsworkout.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.telrania.sixpackabsworkout.R;

import app.reminder2.Reminder;

import java.util.Calendar;
import java.util.List;

/**
 * The reminders' alarms. Each reminder that is on has a daily alarm at its time; when it fires on
 * one of the reminder's repeat days, this posts the reminder notification.
 */
public final class ReminderReceiver extends BroadcastReceiver {
    private static final String EXTRA_CHECKED_VALUES = "com.telrania.weightloss.extra.CHECKED_VALUES";

    /**
     * One alarm slot for each of the at most 10 reminders: set for a reminder that is on, cancelled
     * for one that is off and for a slot with no reminder.
     */
    public static void schedule(Context context, List<Reminder> reminders) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        for (int slot = 0; slot < 10; slot++) {
            Reminder reminder = slot < reminders.size() ? reminders.get(slot) : null;
            Intent intent = new Intent(context, ReminderReceiver.class);
            if (reminder != null) {
                intent.putExtra(EXTRA_CHECKED_VALUES, reminder.checkedValues);
            }
            PendingIntent alarm = PendingIntent.getBroadcast(context, slot, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            if (reminder == null || !reminder.status) {
                alarmManager.cancel(alarm);
                continue;
            }
            Calendar time = Calendar.getInstance();
            time.set(Calendar.HOUR_OF_DAY, reminder.hour);
            time.set(Calendar.MINUTE, reminder.minute);
            time.set(Calendar.SECOND, 0);
            time.set(Calendar.MILLISECOND, 0);
            if (time.getTimeInMillis() <= System.currentTimeMillis()) {
                time.add(Calendar.DAY_OF_MONTH, 1);
            }
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarm);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The flags run from Sunday at 0 to Saturday at 6, as in RepeatDays.
        boolean[] days = intent.getBooleanArrayExtra(EXTRA_CHECKED_VALUES);
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        if (days == null || !days[today]) {
            return;
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "com.telrania.weightloss.channel")
                .setSmallIcon(R.drawable.ic_notifications_active_black_24dp)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.reminder_notification))
                .setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true);
        NotificationManagerCompat.from(context).notify(1, builder.build());
    }
}
