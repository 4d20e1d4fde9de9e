/*
 * Builds the rewards and rest screens from intents that carry the day, then checks what they show,
 * what they write to shared preferences and that each one closes. The rewards tests show that one
 * finished day adds 1 day, 6 exercises, 7 kcal and the intent's duration to the running totals.
 * That happens only once, even when the screen is recreated. The rest test listens for the app's
 * local update broadcast to check that the screen announces its change.
 */
package com.telrania.sixpackabsworkout.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.telrania.sixpackabsworkout.R;
import com.telrania.sixpackabsworkout.exercises.rewards.RewardsActivity;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The two screens that end a day: the rewards after a workout, and the rest day. */
@RunWith(RobolectricTestRunner.class)
public class DayEndTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences =
            context.getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE);

    @Test
    public void rewardsShowTheDayAndAddItToTheTotals() {
        preferences.edit().putInt("com.telrania.weightloss.extra.EXTRA_WORKOUT_DAY", 2)
                .putInt("com.telrania.weightloss.extra.EXTRA_EXCERCISES", 12)
                .putInt("com.telrania.weightloss.extra.EXTRA_KCAL", 14)
                .putInt("com.telrania.weightloss.extra.TOTAL_DURATION", 300).commit();
        // The day extra sets the title, and the 125-second duration extra shows as "02 : 05" and
        // is added to the total.
        Intent day3 = new Intent(context, RewardsActivity.class).putExtra("com.telrania.weightloss.extra.DAY", 3)
                .putExtra("com.telrania.weightloss.extra.TOTAL_DURATION", 125);
        RewardsActivity rewards = Robolectric.buildActivity(RewardsActivity.class, day3).setup().get();
        assertEquals("Day 3\nCompleted", ((TextView) rewards.findViewById(R.id.text_day)).getText().toString());
        assertEquals("6\nExercises", ((TextView) rewards.findViewById(R.id.text_exercises)).getText().toString());
        assertEquals("02 : 05\nDuration", ((TextView) rewards.findViewById(R.id.text_duration)).getText().toString());
        // The totals rise from 2, 12, 14 and 300 to 3, 18, 21 and 425, so the day counter goes up
        // by one rather than being set to day 3.
        assertEquals(3, preferences.getInt("com.telrania.weightloss.extra.EXTRA_WORKOUT_DAY", 0));
        assertEquals(18, preferences.getInt("com.telrania.weightloss.extra.EXTRA_EXCERCISES", 0));
        assertEquals(21, preferences.getInt("com.telrania.weightloss.extra.EXTRA_KCAL", 0));
        assertEquals(425, preferences.getInt("com.telrania.weightloss.extra.TOTAL_DURATION", 0));
        rewards.findViewById(R.id.image_close).performClick();
        assertTrue(rewards.isFinishing());
    }

    @Test
    public void rewardsRecreatedByARotationAddTheDayOnce() {
        Intent day3 = new Intent(context, RewardsActivity.class).putExtra("com.telrania.weightloss.extra.DAY", 3)
                .putExtra("com.telrania.weightloss.extra.TOTAL_DURATION", 125);
        // recreate destroys and rebuilds the activity. Starting from empty preferences, the totals
        // still hold a single day's amounts, so the rebuilt activity adds nothing.
        Robolectric.buildActivity(RewardsActivity.class, day3).setup().recreate();
        assertEquals(1, preferences.getInt("com.telrania.weightloss.extra.EXTRA_WORKOUT_DAY", 0));
        assertEquals(6, preferences.getInt("com.telrania.weightloss.extra.EXTRA_EXCERCISES", 0));
        assertEquals(7, preferences.getInt("com.telrania.weightloss.extra.EXTRA_KCAL", 0));
        assertEquals(125, preferences.getInt("com.telrania.weightloss.extra.TOTAL_DURATION", 0));
    }

    @Test
    public void restDayIsMarkedDoneAndTheUpdateIsBroadcast() {
        AtomicInteger updates = new AtomicInteger();
        // Counts broadcasts of the update action so the test can require exactly one.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                updates.incrementAndGet();
            }
        }, new IntentFilter("com.telrania.weightloss.action.NOTIFY_UPDATE"));
        Intent day4 = new Intent(context, RestActivity.class).putExtra("com.telrania.weightloss.extra.DAY", 4);
        RestActivity rest = Robolectric.buildActivity(RestActivity.class, day4).setup().get();
        rest.findViewById(R.id.text_ok).performClick();
        // The local broadcast is delivered through the main looper, so idling lets it reach the
        // receiver before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The rest day's value is stored under its day number, "4", as the key, and the test
        // expects 100 there.
        assertEquals(100, preferences.getInt("4", 0));
        assertEquals(1, updates.get());
        assertTrue(rest.isFinishing());
    }
}
