package com.telrania.sixpackabsworkout;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.view.ContextThemeWrapper;
import com.google.android.material.navigation.NavigationView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource package that the build links and Robolectric loads, as the screens use it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void mainLayoutInflatesWithTheLibrariesViewsAndItsDrawerMenu() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View root = LayoutInflater.from(context).inflate(R.layout.activity_main, null);
        NavigationView navigationView = root.findViewById(R.id.nav_view);
        assertNotNull(navigationView.getMenu().findItem(R.id.action_settings));
    }

    @Test
    public void everyDayHasEachMealOfBothDietsUnderTheNameTheDietScreenBuilds() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (int day = 1; day <= 30; day++) {
            for (String diet : new String[] {"Standard", "Veg"}) {
                for (String meal : new String[] {"Breakfast", "Snack", "Lunch", "Dinner"}) {
                    int id = resources.getIdentifier("arrDay" + day + diet + meal, "array",
                            "com.telrania.sixpackabsworkout");
                    assertNotEquals("arrDay" + day + diet + meal, 0, id);
                    assertTrue(resources.getStringArray(id).length > 0);
                }
            }
        }
    }
}
