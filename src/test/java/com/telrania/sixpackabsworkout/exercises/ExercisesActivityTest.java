/*
 * Exercises ExercisesActivity for day 3, and the EditPlanActivity it opens, reading rows through
 * the exercise DAO of the shared SlimmerDatabase. Each test builds the activity from the same
 * day-3 intent. listOf() then waits until the RecyclerView holds one row per day-3 exercise, and
 * the test clicks through rows, the description dialog, the options menu, the ad callback or the
 * start button. After a save or a reset, the tests first wait on the DAO's day-3 query until the
 * stored repetitions match, and then on the list until its row text follows.
 */
package com.telrania.sixpackabsworkout.exercises;

import static com.telrania.sixpackabsworkout.TestSupport.await;
import static com.telrania.sixpackabsworkout.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.room.exercise.ExerciseDaoImpl;
import app.room.exercise.ExercisesEntity;
import app.workout.plan.WorkoutPlanData;
import com.telrania.sixpackabsworkout.R;
import com.telrania.sixpackabsworkout.TestSupport;
import com.telrania.sixpackabsworkout.exercises.preview.PreviewActivity;
import com.telrania.sixpackabsworkout.room.SlimmerDatabase;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A day's exercises and the edit plan screen: the list, the description dialog, the menu. */
@RunWith(RobolectricTestRunner.class)
public class ExercisesActivityTest {
    /**
     * Day numbers start at 1, so this intent's day 3 maps to index 2 of the WorkoutPlanData
     * arrays.
     */
    private final Intent day3 = new Intent(RuntimeEnvironment.getApplication(), ExercisesActivity.class)
            .putExtra("com.telrania.weightloss.extra.DAY", 3);

    @After
    public void closeDatabase() throws InterruptedException {
        // Runs after every test, including failed ones, so no test leaves the shared database open
        // for the next.
        TestSupport.closeDatabase();
    }

    private static RecyclerView listOf(Activity activity, int id) throws InterruptedException {
        RecyclerView list = activity.findViewById(id);
        idleUntil("the day's exercises", () -> {
            // Each poll measures and lays out the list by hand in a 1000×10000 box, tall enough
            // for every row. Its child count then matches the number of day-3 exercises once the
            // stored rows have reached the adapter.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 10000);
            return list.getChildCount() == WorkoutPlanData.exerciseNames[2].length;
        });
        return list;
    }

    private static String text(android.view.View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void dayListsItsExercisesAndTheDialogSavesAChangedCount() throws InterruptedException {
        ExercisesActivity activity = Robolectric.buildActivity(ExercisesActivity.class, day3).setup().get();
        assertEquals("Day 3", activity.getSupportActionBar().getTitle());
        // The translucent status bar is added to the window's flags, which keep the theme's own.
        int systemBars = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
        // The & keeps just this bit, so the check passes whatever other bits are set.
        assertEquals(systemBars, activity.getWindow().getAttributes().flags & systemBars);
        RecyclerView list = listOf(activity, R.id.rv_exercises);
        // Day 3 starts with sit-ups, 8 repetitions; its third, the L-sit, is held for seconds.
        assertEquals("SIT-UPS\nx8", text(list.getChildAt(0), R.id.text_item_exercise_name));
        assertEquals("L-SIT\n20s", text(list.getChildAt(2), R.id.text_item_exercise_name));

        // A click on a row opens that exercise's description dialog, and ShadowDialog returns the
        // latest dialog shown.
        list.getChildAt(0).findViewById(R.id.ll_item_exercise).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Sit-Ups", text(dialog.getWindow().getDecorView(), R.id.text_title));
        dialog.findViewById(R.id.text_increment).performClick();
        dialog.findViewById(R.id.text_increment).performClick();
        dialog.findViewById(R.id.text_decrement).performClick();
        // 8 + 1 + 1 − 1 = 9.
        assertEquals("9", text(dialog.getWindow().getDecorView(), R.id.text_repetitions));
        dialog.findViewById(R.id.text_reset).performClick();
        // Reset puts the count back to the exercise's default of 8.
        assertEquals("8", text(dialog.getWindow().getDecorView(), R.id.text_repetitions));
        // Nine decrements from 8 would reach −1, but the count stops at 1, its lower bound.
        for (int i = 0; i < 9; i++) {
            dialog.findViewById(R.id.text_decrement).performClick();
        }
        assertEquals("1", text(dialog.getWindow().getDecorView(), R.id.text_repetitions));
        dialog.findViewById(R.id.text_increment).performClick();
        // Saves 1 + 1 = 2. The DAO wait proves the write reached the database, and the list wait
        // proves the row was redrawn afterwards.
        dialog.findViewById(R.id.text_save).performClick();
        ExerciseDaoImpl dao = (ExerciseDaoImpl) SlimmerDatabase.INSTANCE.getExerciseDao();
        assertEquals(2, await(dao.loadExercisesByDay(3), l -> l.get(0).repetitions == 2).get(0).repetitions);
        idleUntil("the new count in the list", () -> text(list.getChildAt(0), R.id.text_item_exercise_name).endsWith("x2"));
    }

    @Test
    public void resetPlanPutsTheDefaultsBackAndEditPlanOpensItsScreen() throws InterruptedException {
        ExercisesActivity activity = Robolectric.buildActivity(ExercisesActivity.class, day3).setup().get();
        RecyclerView list = listOf(activity, R.id.rv_exercises);
        list.getChildAt(1).findViewById(R.id.ll_item_exercise).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // One increment on the second exercise; the waits for 9 here and for 8 after the reset
        // rely on its default being 8.
        dialog.findViewById(R.id.text_increment).performClick();
        dialog.findViewById(R.id.text_save).performClick();
        ExerciseDaoImpl dao = (ExerciseDaoImpl) SlimmerDatabase.INSTANCE.getExerciseDao();
        await(dao.loadExercisesByDay(3), l -> l.get(1).repetitions == 9);
        idleUntil("the list with the new count", () -> text(list.getChildAt(1), R.id.text_item_exercise_name).endsWith("x9"));

        shadowOf(activity).clickMenuItem(R.id.action_reset_plan);
        // Waiting until the edited row reads 8 again marks the reset as stored; every row is then
        // compared with its default by position.
        List<ExercisesEntity> reset = await(dao.loadExercisesByDay(3), l -> l.get(1).repetitions == 8);
        for (ExercisesEntity exercise : reset) {
            assertEquals(WorkoutPlanData.defaultRepetitions[2][exercise.position], exercise.repetitions);
        }

        shadowOf(activity).clickMenuItem(R.id.action_edit_plan);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditPlanActivity.class.getName(), edit.getComponent().getClassName());
        EditPlanActivity editPlan = Robolectric.buildActivity(EditPlanActivity.class, edit).setup().get();
        // The edit screen's list is awaited so that save runs only after its plan has loaded.
        listOf(editPlan, R.id.rv_edit_plan_exercise);
        editPlan.findViewById(R.id.btn_save_editPlan).performClick();
        assertTrue(editPlan.isFinishing());
    }

    @Test
    public void aNativeAdLoadedBeforeAnyDialogLeavesTheScreenOpen() throws InterruptedException {
        ExercisesActivity activity = Robolectric.buildActivity(ExercisesActivity.class, day3).setup().get();
        // Called before any dialog exists, the ad callback must leave the activity running. The
        // second call, made with the dialog open, must show the ad block and hide its spinner.
        activity.onAdLoaded();
        RecyclerView list = listOf(activity, R.id.rv_exercises);
        list.getChildAt(0).findViewById(R.id.ll_item_exercise).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        activity.onAdLoaded();
        assertEquals(android.view.View.VISIBLE, dialog.findViewById(R.id.ll_native_ad).getVisibility());
        assertEquals(android.view.View.GONE, dialog.findViewById(R.id.pb_native_ad).getVisibility());
    }

    @Test
    public void startOpensThePlayerAndItsFinishClosesTheDay() {
        ExercisesActivity activity = Robolectric.buildActivity(ExercisesActivity.class, day3).setup().get();
        activity.findViewById(R.id.text_start).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(3, player.getIntExtra("com.telrania.weightloss.extra.DAY", 0));
        // Only a RESULT_OK from the player finishes the day screen.
        shadowOf(activity).receiveResult(player, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }
}
