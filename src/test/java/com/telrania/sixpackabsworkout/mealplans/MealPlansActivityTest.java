/*
 * Drives the meal plans grid and the diet screen it opens under Robolectric. It checks which
 * string-array lists each diet shows, how the diet labels mark the chosen diet, and what the
 * interstitial dialog does before the diet starts. tapDay builds the plans activity and clicks a
 * grid cell, leaving the activity in the plans field. Each test then reads the intent that tap
 * started and, where needed, builds DietActivity from it. meals and items let a test compare the
 * four on-screen meal texts with the raw resource arrays, item by item.
 */
package com.telrania.sixpackabsworkout.mealplans;

import static com.telrania.sixpackabsworkout.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import ads.nativead.InterstitialDialog;
import com.telrania.sixpackabsworkout.R;
import com.telrania.sixpackabsworkout.mealplans.diet.DietActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The meal plans grid, the diet of a day with its two diets, and the interstitial before it. */
@RunWith(RobolectricTestRunner.class)
public class MealPlansActivityTest {
    /**
     * Extra key that carries the day number to DietActivity; the interstitial test reads it back
     * and the vegetarian test sets it directly.
     */
    private static final String DAY = "com.telrania.weightloss.extra.DAY";
    /**
     * Same breakfast, snack, lunch, dinner order in which items reads its four arrays.
     */
    private static final int[] MEAL_TEXTS = {R.id.text_breakfast, R.id.text_snack, R.id.text_lunch, R.id.text_dinner};

    private MealPlansActivity plans;

    /** Opens the meal plans and taps day N of the grid. */
    private void tapDay(int day) {
        plans = Robolectric.buildActivity(MealPlansActivity.class).setup().get();
        RecyclerView grid = plans.findViewById(R.id.rv_meal_plans);
        // Idling first runs posted work so the adapter has its rows. The fixed 1000 by 4000
        // measure and layout then create the child views, without which getChildAt returns null.
        // Day is 1-based, so day 3 clicks child index 2.
        shadowOf(Looper.getMainLooper()).idle();
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 4000);
        grid.getChildAt(day - 1).performClick();
    }

    private static String meals(DietActivity diet) {
        // Joining the four texts with newlines lets one contains check find any item, whatever
        // order or layout the screen gives items inside each text.
        StringBuilder shown = new StringBuilder();
        for (int id : MEAL_TEXTS) {
            shown.append(((TextView) diet.findViewById(id)).getText()).append('\n');
        }
        return shown.toString();
    }

    /** Every item of the day's breakfast, snack, lunch and dinner lists of that diet. */
    private static List<String> items(DietActivity diet, int breakfast, int snack, int lunch, int dinner) {
        List<String> items = new ArrayList<>();
        for (int array : new int[] {breakfast, snack, lunch, dinner}) {
            items.addAll(Arrays.asList(diet.getResources().getStringArray(array)));
        }
        return items;
    }

    @Test
    public void mealDayOpensItsDietWithThatDaysLists() {
        // With no active network, the test takes the started intent at once, without the wait the
        // interstitial test needs.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tapDay(3);
        Intent started = shadowOf(plans).getNextStartedActivity();
        // The diet built from the captured intent keeps the day extra, so its toolbar must read
        // "Day 3" and every item of the day 3 standard arrays must appear in some meal text.
        DietActivity diet = Robolectric.buildActivity(DietActivity.class, started).setup().get();
        assertEquals("Day 3", ((Toolbar) diet.findViewById(R.id.toolbar_diet)).getTitle().toString());
        String shown = meals(diet);
        for (String item : items(diet, R.array.arrDay3StandardBreakfast, R.array.arrDay3StandardSnack,
                R.array.arrDay3StandardLunch, R.array.arrDay3StandardDinner)) {
            assertTrue(item, shown.contains(item));
        }
    }

    @Test
    public void vegetarianToggleShowsTheVegetarianListsAndMarksItsLabel() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DietActivity.class).putExtra(DAY, 7);
        DietActivity diet = Robolectric.buildActivity(DietActivity.class, intent).setup().get();
        TextView standard = diet.findViewById(R.id.text_standard_diet);
        TextView vegetarian = diet.findViewById(R.id.text_vegetarian_diet);
        vegetarian.performClick();

        List<String> veg = items(diet, R.array.arrDay7VegBreakfast, R.array.arrDay7VegSnack,
                R.array.arrDay7VegLunch, R.array.arrDay7VegDinner);
        String shown = meals(diet);
        for (String item : veg) {
            assertTrue(item, shown.contains(item));
        }
        for (String item : items(diet, R.array.arrDay7StandardBreakfast, R.array.arrDay7StandardSnack,
                R.array.arrDay7StandardLunch, R.array.arrDay7StandardDinner)) {
            // A standard item may still show when the same string is also on a vegetarian list;
            // only standard items missing from every vegetarian list must be gone.
            assertTrue(item, veg.contains(item) || !shown.contains(item));
        }
        // -1 is opaque white as an ARGB int. The chosen label gets it and the focused background,
        // while the other label gets the primary text colour and the de-focused background.
        assertEquals(-1, vegetarian.getCurrentTextColor());
        assertEquals(R.drawable.bg_text_standard_diet_focused, shadowOf(vegetarian.getBackground()).getCreatedFromResId());
        assertEquals(ContextCompat.getColor(diet, R.color.colorPrimaryText), standard.getCurrentTextColor());
        assertEquals(R.drawable.bg_text_standard_diet_de_focused, shadowOf(standard.getBackground()).getCreatedFromResId());
        // Online, the native ad slot asks for an ad, and the stand-in never fills one.
        assertEquals(View.GONE, diet.findViewById(R.id.ll_native_ad).getVisibility());
    }

    @Test
    public void interstitialWithNoAdClosesAndTheDietOpens() throws InterruptedException {
        tapDay(5);
        // With the network left as it is, the tap shows an InterstitialDialog first and starts the
        // diet later, so the test waits through idleUntil before checking that the dialog has
        // closed.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad instanceof InterstitialDialog);
        idleUntil("the diet", () -> shadowOf(plans).peekNextStartedActivity() != null);
        assertFalse(ad.isShowing());
        Intent started = shadowOf(plans).getNextStartedActivity();
        assertEquals(DietActivity.class.getName(), started.getComponent().getClassName());
        // The default of 0 means only an intent that really carries day 5 passes.
        assertEquals(5, started.getIntExtra(DAY, 0));
    }

    @Test
    public void statusBarTurnsTranslucentAndTheWindowKeepsItsOtherFlags() {
        ActivityController<MealPlansActivity> controller = Robolectric.buildActivity(MealPlansActivity.class);
        // The keep-screen-on flag is added before setup runs onCreate. The two masks below then
        // show that the activity adds the translucent-status bit to the existing flags instead of
        // replacing them.
        controller.get().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        int flags = controller.setup().get().getWindow().getAttributes().flags;
        assertEquals(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
