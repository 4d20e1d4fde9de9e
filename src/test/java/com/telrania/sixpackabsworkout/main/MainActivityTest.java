/*
 * Checks MainActivity's day list and header against the preferences file, where each day number is
 * a key holding that day's percent. open() builds the activity and finds the list, and row()
 * forces a layout so any day's row can be read or clicked. Tests cover the rows and header, what a
 * click on a done, rest or open day does, the refresh on the local update broadcast, and the
 * drawer. Reset paths are checked in both stores: the day percents in preferences and, through the
 * activity's ExercisesViewModel, the done flags of the stored exercises.
 */
package com.telrania.sixpackabsworkout.main;

import static com.telrania.sixpackabsworkout.TestSupport.await;
import static com.telrania.sixpackabsworkout.TestSupport.execute;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import app.main.ExercisesViewModel;
import app.room.exercise.ExerciseDaoImpl;
import app.room.exercise.ExercisesEntity;
import app.room.exercise.UpdateStatusCallable;
import com.google.android.material.navigation.NavigationView;
import com.telrania.sixpackabsworkout.R;
import com.telrania.sixpackabsworkout.TestSupport;
import com.telrania.sixpackabsworkout.exercises.ExercisesActivity;
import com.telrania.sixpackabsworkout.reminder.ReminderActivity;
import com.telrania.sixpackabsworkout.rest.RestActivity;
import com.telrania.sixpackabsworkout.room.SlimmerDatabase;
import com.telrania.sixpackabsworkout.settings.SettingsActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen: the 30 days and the header, opening a day, the refresh, and the drawer. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Keys are day numbers as strings. The tests write with commit() so a value is stored before
     * the activity reads it.
     */
    private final SharedPreferences preferences =
            context.getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE);
    private MainActivity activity;
    private RecyclerView days;

    @After
    public void closeDatabase() throws InterruptedException {
        TestSupport.closeDatabase();
    }

    private void open() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        days = activity.findViewById(R.id.rv_days);
    }

    /** The row of the day, laid out as the list shows it. */
    private View row(int day) {
        // The list is measured and laid out by hand. Scrolling brings position day − 1 in, and the
        // second layout binds its view holder; without the layouts,
        // findViewHolderForAdapterPosition would return null for rows not yet laid out.
        days.measure(0, 0);
        days.layout(0, 0, 1000, 100000);
        days.scrollToPosition(day - 1);
        days.layout(0, 0, 1000, 100000);
        return days.findViewHolderForAdapterPosition(day - 1).itemView;
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsAndHeaderShowTheStoredProgress() {
        // The header percent is the stored percents summed over 30 days: (100 + 50) / 30 = 5, and
        // in the broadcast test 60 / 30 = 2.
        preferences.edit().putInt("1", 100).putInt("2", 50).commit();
        open();
        // The translucent status bar is added to the window's flags, which keep the theme's own.
        int systemBars = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
        assertEquals(systemBars, activity.getWindow().getAttributes().flags & systemBars);
        assertEquals("5%", text(activity.getWindow().getDecorView(), R.id.txt_progress));
        assertEquals("28 Days left", text(activity.getWindow().getDecorView(), R.id.txt_daysLeft));
        assertEquals("Day 1", text(row(1), R.id.text_item_days));
        assertEquals("100%", text(row(1), R.id.text_item_percentage));
        assertEquals(50, ((ProgressBar) row(2).findViewById(R.id.progress_item)).getProgress());
        // Day 4 is a rest day, so its row shows the rest image instead of a progress bar.
        assertEquals(View.VISIBLE, row(4).findViewById(R.id.image_item_rest).getVisibility());
        assertEquals(View.GONE, row(4).findViewById(R.id.progress_item).getVisibility());
    }

    @Test
    public void aDayOpensItsExercisesOrRestOrSaysItIsDone() {
        // Day 1 at 100 is a done workout day and day 8 a done rest day; a click on either gives a
        // toast instead of opening a screen.
        preferences.edit().putInt("1", 100).putInt("8", 100).commit();
        open();
        row(1).findViewById(R.id.ll_item_click).performClick();
        assertEquals("Day Already Completed!", ShadowToast.getTextOfLatestToast());
        row(8).findViewById(R.id.ll_item_click).performClick();
        assertEquals("Rest Day Already Completed!", ShadowToast.getTextOfLatestToast());

        // Day 4, a rest day not yet done, opens RestActivity with its day number.
        row(4).findViewById(R.id.ll_item_click).performClick();
        Intent rest = shadowOf(activity).getNextStartedActivity();
        assertEquals(RestActivity.class.getName(), rest.getComponent().getClassName());
        assertEquals(4, rest.getIntExtra("com.telrania.weightloss.extra.DAY", 0));

        // Online, the interstitial shows first; with no ad it closes, and its dismissal opens the day.
        row(2).findViewById(R.id.ll_item_click).performClick();
        // Idling the main looper lets that chain finish before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent exercises = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExercisesActivity.class.getName(), exercises.getComponent().getClassName());
        assertEquals(2, exercises.getIntExtra("com.telrania.weightloss.extra.DAY", 0));
    }

    @Test
    public void theUpdateBroadcastRefreshesRowsAndHeader() {
        open();
        // Written after open(), so only the broadcast can make the screen show it.
        preferences.edit().putInt("3", 60).commit();
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.telrania.weightloss.action.NOTIFY_UPDATE"));
        // Idling delivers the local broadcast and runs the refresh it triggers.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2%", text(activity.getWindow().getDecorView(), R.id.txt_progress));
        assertEquals("60%", text(row(3), R.id.text_item_percentage));
    }

    @Test
    public void restartProgressResetsEveryDayAndTheDoneExercises() throws InterruptedException {
        preferences.edit().putInt("1", 100).commit();
        open();
        // ViewModelProviders.of(activity) returns the activity's own ViewModel, so the test
        // watches the same exercise list the screen observes.
        ExercisesViewModel model = ViewModelProviders.of(activity).get(ExercisesViewModel.class);
        markLastExerciseDone(model);

        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.action_restart_progress, 0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Day 1 drops from 100 to 0; getting 0 rather than the −1 default shows the key was
        // rewritten, not removed.
        assertEquals(0, preferences.getInt("1", -1));
        assertEquals("0%", text(activity.getWindow().getDecorView(), R.id.txt_progress));
        awaitResetDone(model);
    }

    /** Marks the plan's last exercise done, so that a reset's end can be seen: it resets in order. */
    private static void markLastExerciseDone(ExercisesViewModel model) throws InterruptedException {
        // Waits for all planSize() rows, so the last row is the plan's last exercise.
        List<ExercisesEntity> all = await(model.getExercises(), list -> list.size() == TestSupport.planSize());
        ExerciseDaoImpl dao = (ExerciseDaoImpl) SlimmerDatabase.INSTANCE.getExerciseDao();
        // The status update runs on the DAO's database through TestSupport.execute; the wait that
        // follows confirms the ViewModel saw it.
        execute(dao.database, new UpdateStatusCallable(dao, true, all.get(all.size() - 1).id));
        await(model.getExercises(), list -> list.get(list.size() - 1).status);
    }

    private static void awaitResetDone(ExercisesViewModel model) throws InterruptedException {
        // Once the last row turns false, the whole reset has finished.
        await(model.getExercises(), list -> !list.get(list.size() - 1).status);
    }

    @Test
    public void drawerItemsOpenTheirScreensAndSettingsResultsAreApplied() throws InterruptedException {
        open();
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.action_reminder, 0);
        assertEquals(ReminderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        drawer.getMenu().performIdentifierAction(R.id.text_share, 0);
        // Share starts a chooser rather than a named screen.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());

        drawer.getMenu().performIdentifierAction(R.id.action_settings, 0);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        // Day 5 at 100 and a done exercise are set just before the settings result, so the reset
        // seen afterwards comes from that result.
        preferences.edit().putInt("5", 100).commit();
        ExercisesViewModel model = ViewModelProviders.of(activity).get(ExercisesViewModel.class);
        markLastExerciseDone(model);
        // A RESULT_OK from settings makes the activity reset progress: day 5 goes back to 0 and
        // the exercises become undone.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        assertEquals(0, preferences.getInt("5", -1));
        awaitResetDone(model);
    }
}
