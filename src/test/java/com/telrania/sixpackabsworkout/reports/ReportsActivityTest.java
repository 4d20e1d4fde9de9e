/*
 * Drives the reports screen after seeding shared preferences and the weight table. It checks the
 * totals shown, the weight and height dialogs, heaviest and lightest tracking, and the round trip
 * to the BMI calculator. openDialog opens a row's dialog and taps its unit label. confirm then
 * fills a field, presses OK and idles the main looper so posted work finishes. A new weight goes
 * both to preferences and to the Room table, which feeds the bar chart that bars reads.
 */
package com.telrania.sixpackabsworkout.reports;

import static com.telrania.sixpackabsworkout.TestSupport.await;
import static com.telrania.sixpackabsworkout.TestSupport.execute;
import static com.telrania.sixpackabsworkout.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.weight.WeightDaoImpl;
import app.weight.WeightEntity;
import app.weight.WeightInsertCallable;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.telrania.sixpackabsworkout.R;
import com.telrania.sixpackabsworkout.TestSupport;
import com.telrania.sixpackabsworkout.bmi.BMIActivity;
import com.telrania.sixpackabsworkout.room.SlimmerDatabase;
import java.util.Calendar;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The reports screen: what it shows, a new weight, the height and the BMI row. */
@RunWith(RobolectricTestRunner.class)
public class ReportsActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences =
            context.getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE);
    private final WeightDaoImpl weights = (WeightDaoImpl) SlimmerDatabase.Companion.getInstance(context).getWeightDao();
    private ReportsActivity activity;

    @After
    public void closeDatabase() throws InterruptedException {
        TestSupport.closeDatabase();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int bars() {
        BarData data = ((BarChart) activity.findViewById(R.id.chart1)).getData();
        // The chart has no data until stored weights load, so this counts 0 then, and afterwards
        // one entry per weight in the first data set.
        return data == null ? 0 : data.getDataSetByIndex(0).getEntryCount();
    }

    /** Taps the row and fills the dialog it opens: a unit label, then the text of each field. */
    private AlertDialog openDialog(int row, int unit) {
        activity.findViewById(row).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Unlike the profile test's edit, there is no zero case here, so every caller passes a
        // unit id present in that dialog.
        dialog.findViewById(unit).performClick();
        return dialog;
    }

    private void confirm(AlertDialog dialog, int field, String value) {
        ((EditText) dialog.findViewById(field)).setText(value);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reportsShowTheStoredTotalsWeightsHeightAndOneBarPerWeight() throws InterruptedException {
        // commit writes at once, so the activity built below reads these values during setup.
        preferences.edit().putInt("com.telrania.weightloss.extra.EXTRA_WORKOUT_DAY", 3)
                .putInt("com.telrania.weightloss.extra.EXTRA_EXCERCISES", 18)
                .putInt("com.telrania.weightloss.extra.EXTRA_KCAL", 120)
                .putInt("com.telrania.weightloss.extra.TOTAL_DURATION", 3725)
                .putFloat("com.telrania.weightloss.extra.EXTRA_HEAVY_WEIGHT", 80f)
                .putFloat("com.telrania.weightloss.extra.EXTRA_LIGHT_WEIGHT", 70f)
                .putFloat("com.telrania.weightloss.extra.EXTRA_CURRENT_WEIGHT", 75f)
                .putFloat("com.telrania.weightloss.extra.EXTRA_BMI", 22.5f)
                .putFloat("com.telrania.weightloss.extra.EXTRA_FAT", 18f)
                .putBoolean("com.telrania.weightloss.extra.EXTRA_CURRENT_HEIGHT_MODE", true)
                .putString("com.telrania.weightloss.extra.EXTRA_CURRENT_HEIGHT_IN_CM", "170Cm").commit();
        // Two weights are stored before the screen opens, so the chart must end with two bars.
        execute(weights.database, new WeightInsertCallable(weights, new WeightEntity(1, 11, 2026, 80f)));
        execute(weights.database, new WeightInsertCallable(weights, new WeightEntity(2, 11, 2026, 70f)));

        activity = Robolectric.buildActivity(ReportsActivity.class).setup().get();
        assertEquals("3", text(R.id.tv_days));
        assertEquals("18", text(R.id.tv_workout));
        assertEquals("120", text(R.id.tv_kcal));
        // 3725 seconds is 3600 + 120 + 5, so 1 hour, 2 minutes and 5 seconds, each part padded to
        // two digits.
        assertEquals("01h : 02m : 05s", text(R.id.tv_duration));
        assertEquals("80.0Kg", text(R.id.tv_heaviest_weight));
        assertEquals("70.0Kg", text(R.id.tv_lightest_weight));
        assertEquals("75.0Kg", text(R.id.tv_current_weight));
        assertEquals("22.5", text(R.id.tv_current_bmi));
        assertEquals("18.0", text(R.id.tv_current_fat));
        // With the height mode flag true, the stored cm string is shown as it is.
        assertEquals("170Cm", text(R.id.tv_current_height));
        idleUntil("two bars", () -> bars() == 2);
    }

    @Test
    public void newWeightIsStoredOnTheDayOfTheTimelineAndShown() throws InterruptedException {
        activity = Robolectric.buildActivity(ReportsActivity.class).setup().get();
        // Each confirm uses a freshly opened dialog. An empty field is refused, then "." with the
        // lb label is refused as not a number, and only "72" in kg is stored.
        confirm(openDialog(R.id.tv_weight, R.id.text_kg), R.id.edit_weight, "");
        assertEquals("Field Can't Be Null", ShadowToast.getTextOfLatestToast());
        confirm(openDialog(R.id.tv_weight, R.id.text_ib), R.id.edit_weight, ".");
        assertEquals("Invalid Number", ShadowToast.getTextOfLatestToast());

        confirm(openDialog(R.id.tv_weight, R.id.text_kg), R.id.edit_weight, "72");
        WeightEntity stored = await(weights.getAllWeights(), list -> list.size() == 1).get(0);
        Calendar today = Calendar.getInstance();
        assertEquals(72f, stored.weight, 0f);
        // Calendar.MONTH is zero-based, so the stored month follows the same count.
        assertEquals(today.get(Calendar.DATE), stored.day);
        assertEquals(today.get(Calendar.MONTH), stored.month);
        assertEquals(today.get(Calendar.YEAR), stored.year);
        // The new weight also becomes the current weight, in preferences and on screen, and gives
        // the chart its single bar.
        assertEquals(72f, preferences.getFloat("com.telrania.weightloss.extra.EXTRA_CURRENT_WEIGHT", 0f), 0f);
        assertEquals("72.0Kg", text(R.id.tv_current_weight));
        idleUntil("one bar", () -> bars() == 1);
    }

    @Test
    public void heaviestAndLightestFollowEachSavedWeight() {
        activity = Robolectric.buildActivity(ReportsActivity.class).setup().get();
        for (float weight : new float[] {75f, 80f, 70f, 72f}) {
            // With true, weights show in kg. Saving 75, 80, 70 and 72 leaves 80 as heaviest, 70 as
            // lightest and the last one, 72, as current.
            activity.saveWeight(weight, true);
        }
        assertEquals("80.0Kg", text(R.id.tv_heaviest_weight));
        assertEquals("70.0Kg", text(R.id.tv_lightest_weight));
        assertEquals("72.0Kg", text(R.id.tv_current_weight));
        activity.saveWeight(90f, false);
        // 90 beats 80, so it becomes heaviest. The preference keeps kilograms, while false shows
        // the value times 2.20462 with "lbs". The expected text repeats the same float arithmetic
        // so its digits match.
        assertEquals(90f, preferences.getFloat("com.telrania.weightloss.extra.EXTRA_HEAVY_WEIGHT", 0f), 0f);
        assertEquals((90f * 2.20462f) + "lbs", text(R.id.tv_heaviest_weight));
    }

    @Test
    public void heightIsStoredAndShownInCmOrFeetAndInches() {
        activity = Robolectric.buildActivity(ReportsActivity.class).setup().get();
        confirm(openDialog(R.id.tv_height, R.id.text_cm), R.id.edit_cm, "");
        assertEquals("Field Can't Be Null", ShadowToast.getTextOfLatestToast());
        confirm(openDialog(R.id.tv_height, R.id.text_cm), R.id.edit_cm, "170");
        assertEquals("170Cm", text(R.id.tv_current_height));

        AlertDialog dialog = openDialog(R.id.tv_height, R.id.text_in);
        ((EditText) dialog.findViewById(R.id.edit_ft)).setText("5");
        confirm(dialog, R.id.edit_in, "8");
        assertEquals("5Ft8In", text(R.id.tv_current_height));
        assertEquals("5Ft8In", preferences.getString("com.telrania.weightloss.extra.EXTRA_CURRENT_HEIGHT_IN_FT", ""));
    }

    @Test
    public void bmiRowOpensTheCalculatorAndItsResultIsReadOnReturn() {
        activity = Robolectric.buildActivity(ReportsActivity.class).setup().get();
        activity.findViewById(R.id.tv_bmi).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BMIActivity.class.getName(), started.getComponent().getClassName());
        // A null result intent with code 0 still refreshes the rows, so the screen rereads BMI and
        // fat from preferences on return; they are written first.
        preferences.edit().putFloat("com.telrania.weightloss.extra.EXTRA_BMI", 24.2f)
                .putFloat("com.telrania.weightloss.extra.EXTRA_FAT", 20.5f).commit();
        shadowOf(activity).receiveResult(started, 0, null);
        assertEquals("24.2", text(R.id.tv_current_bmi));
        assertEquals("20.5", text(R.id.tv_current_fat));
    }
}
