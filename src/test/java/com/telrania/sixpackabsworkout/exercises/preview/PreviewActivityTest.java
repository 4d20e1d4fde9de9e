/*
 * Plays day 1 in PreviewActivity and drives its timers by moving the main looper's clock forward
 * instead of waiting in real time. open() waits until the day's rows are stored, builds the player
 * and waits for its ready animation; seconds() then runs every timer due within the given span.
 * The tests walk the phases in order: ready countdown, exercise, then rest before the next
 * exercise. They check that pause, back with its quit dialog, and continue hold or resume the
 * progress bar and rest counter, and that a full run stores each status and the day's percent and
 * starts RewardsActivity.
 */
package com.telrania.sixpackabsworkout.exercises.preview;

import static com.telrania.sixpackabsworkout.TestSupport.await;
import static com.telrania.sixpackabsworkout.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import app.room.exercise.ExerciseDaoImpl;
import app.room.exercise.ExercisesEntity;
import app.workout.plan.WorkoutPlanData;
import com.telrania.sixpackabsworkout.R;
import com.telrania.sixpackabsworkout.TestSupport;
import com.telrania.sixpackabsworkout.exercises.rewards.RewardsActivity;
import com.telrania.sixpackabsworkout.room.SlimmerDatabase;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The workout player of day 1: its timers, its controls and a day played through to the rewards. */
@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The tests read day 1's stored rows through this DAO, both to wait for the plan and to check
     * the statuses the player writes.
     */
    private final ExerciseDaoImpl dao = (ExerciseDaoImpl) SlimmerDatabase.Companion.getInstance(context).getExerciseDao();
    /**
     * Index 0 is day 1. size is the number of day-1 exercises, used for the "n/size" label and for
     * how many exercises the full run steps through.
     */
    private final int size = WorkoutPlanData.exerciseNames[0].length;
    private PreviewActivity player;

    @After
    public void closeDatabase() throws InterruptedException {
        TestSupport.closeDatabase();
    }

    /** Opens the player once the plan is stored, and waits for the ready screen. */
    private void open() throws InterruptedException {
        // The player is built only after all day-1 rows are stored, so it starts from the full
        // plan.
        await(dao.loadExercisesByDay(1), list -> list.size() == size);
        Intent day1 = new Intent(context, PreviewActivity.class).putExtra("com.telrania.weightloss.extra.DAY", 1);
        player = Robolectric.buildActivity(PreviewActivity.class, day1).setup().get();
        idleUntil("the ready screen", () -> player.getReadyAnimation() != null);
    }

    private void seconds(int seconds) {
        // idleFor moves the main looper's clock forward and runs each message due within that
        // span; seconds(11), for example, runs every tick of the ready countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private boolean shown(int id) {
        return player.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void readyCountdownThenTheTimedExerciseThenTheRestBeforeTheNext() throws InterruptedException {
        open();
        // 11 seconds outlast the ready countdown, so the first exercise is on screen.
        seconds(11);
        assertTrue(shown(R.id.fl_main));
        assertEquals("1/" + size, ((TextView) player.findViewById(R.id.text_exercise_count)).getText().toString());
        // Crunches: 12 repetitions of 2 s fill a bar of 24 seconds, counted every second repetition.
        ProgressBar bar = player.findViewById(R.id.pb_repetitions_progress);
        assertEquals(24, bar.getMax());
        seconds(10);
        assertEquals(10, bar.getProgress());
        // After 10 s the bar reads 10 and the counter reads 5, since 10 s at 2 s per repetition is
        // 5 repetitions.
        assertEquals("5", ((TextView) player.findViewById(R.id.text_time_count)).getText().toString());

        player.findViewById(R.id.image_pause).performClick();
        // Paused for 5 s, the bar stays at 10.
        seconds(5);
        assertEquals(10, bar.getProgress());
        player.findViewById(R.id.image_pause).performClick();
        // 16 more seconds bring the total to 26 s, past the bar's 24, so the exercise ends and the
        // rest screen appears.
        seconds(16);
        assertTrue(shown(R.id.fl_next));
        // 31 s later the rest is over and the second exercise runs; the first exercise must then
        // be stored as done.
        seconds(31);
        assertFalse(shown(R.id.fl_next));
        assertEquals("2/" + size, ((TextView) player.findViewById(R.id.text_exercise_count)).getText().toString());
        await(dao.loadExercisesByDay(1), list -> list.get(0).status);
    }

    @Test
    public void aDayPlayedThroughStoresItsStatusesAndPercentAndOpensTheRewards() throws InterruptedException {
        open();
        // Skip jumps past the ready countdown. In the loop, next ends each exercise and the rest
        // skip leaves each rest, except after the last exercise, where next ends the day instead.
        player.findViewById(R.id.text_skip).performClick();
        for (int i = 0; i < size; i++) {
            player.findViewById(R.id.image_next).performClick();
            if (i < size - 1) {
                player.findViewById(R.id.text_next_skip).performClick();
            }
        }
        Intent rewards = shadowOf(player).getNextStartedActivity();
        assertEquals(RewardsActivity.class.getName(), rewards.getComponent().getClassName());
        assertEquals(1, rewards.getIntExtra("com.telrania.weightloss.extra.DAY", 0));
        // The expected total is repetitions times seconds per repetition by type: 2 s for type 1,
        // 4 s for type 2 and 1 s otherwise. For example, 12 repetitions of type 1 add 24.
        int total = 0;
        for (int j = 0; j < size; j++) {
            int type = WorkoutPlanData.exerciseTypes[0][j];
            total += WorkoutPlanData.defaultRepetitions[0][j] * (type == 1 ? 2 : type == 2 ? 4 : 1);
        }
        assertEquals(total, rewards.getIntExtra("com.telrania.weightloss.extra.TOTAL_DURATION", 0));
        assertEquals(Activity.RESULT_OK, shadowOf(player).getResultCode());
        assertTrue(player.isFinishing());

        await(dao.loadExercisesByDay(1), list -> {
            for (ExercisesEntity exercise : list) {
                if (!exercise.status) {
                    return false;
                }
            }
            return true;
        });
        // The day's percent is stored under its day number, key "1", and must reach 100.
        idleUntil("the day's percent", () -> context.getSharedPreferences(
                "com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE).getInt("1", 0) == 100);
    }

    @Test
    public void backAsksToQuitContinueResumesAndQuitCloses() throws InterruptedException {
        open();
        player.findViewById(R.id.text_skip).performClick();
        // Back opens the quit dialog; continue must close it and leave the player running.
        player.onBackPressed();
        Dialog quit = ShadowDialog.getLatestDialog();
        quit.findViewById(R.id.text_continue).performClick();
        assertFalse(quit.isShowing());
        assertFalse(player.isMainPaused());

        player.onBackPressed();
        // While the quit dialog is open, the player reports itself paused.
        assertTrue(player.isMainPaused());
        ShadowDialog.getLatestDialog().findViewById(R.id.text_quit).performClick();
        // The looper is idled so that whatever the quit click queued has run before finishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isFinishing());
    }

    private int progress() {
        return ((ProgressBar) player.findViewById(R.id.pb_repetitions_progress)).getProgress();
    }

    private String restCount() {
        return ((TextView) player.findViewById(R.id.text_counter_next)).getText().toString();
    }

    private void backThenContinue() {
        player.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_continue).performClick();
    }

    @Test
    public void repeatedPausesAndBackThenContinueInEveryPhaseKeepThePace() throws InterruptedException {
        open();
        // Back then continue during the ready countdown must not shift it: 11 s still reach the
        // exercise, and 4 s more add exactly 4 to the bar.
        backThenContinue();
        seconds(11);
        int start = progress();
        seconds(4);
        assertEquals(start + 4, progress());

        player.findViewById(R.id.image_next).performClick();
        // Two rounds of the rest: 2 s run, then a pause must freeze the rest counter for 3 s, and
        // a second click resumes it.
        for (int round = 0; round < 2; round++) {
            seconds(2);
            player.findViewById(R.id.text_next_pause).performClick();
            String held = restCount();
            seconds(3);
            assertEquals(held, restCount());
            player.findViewById(R.id.text_next_pause).performClick();
        }

        // Back then continue during the rest, then skip it; the second exercise runs for 3 s, and
        // a pause must then hold its bar.
        backThenContinue();
        player.findViewById(R.id.text_next_skip).performClick();
        seconds(3);
        player.findViewById(R.id.image_pause).performClick();
        int paused = progress();
        seconds(3);
        assertEquals(paused, progress());
    }

    @Test
    public void backThenContinueKeepAPausedExercisePaused() throws InterruptedException {
        open();
        // 13 s is the 11 s countdown plus 2 s into the first exercise.
        seconds(13);
        player.findViewById(R.id.image_pause).performClick();
        int paused = progress();
        player.onBackPressed();
        seconds(3);
        assertEquals(paused, progress());
        // Continue must not undo the user's own pause: the bar still holds 3 s later.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_continue).performClick();
        seconds(3);
        assertEquals(paused, progress());
    }
}
