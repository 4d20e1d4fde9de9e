/*
 * These tests follow the app's start under Robolectric. The launcher intent must resolve to
 * LaunchActivity; that activity is run and the main looper advanced three seconds for its intro.
 * The test then builds StartActivity from the exact intent the launcher started and taps its start
 * button, expecting MainActivity. A second test presses back twice on the start screen: once to
 * refuse the exit dialog and once to confirm it.
 */
package com.telrania.sixpackabsworkout.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.telrania.sixpackabsworkout.R;
import com.telrania.sixpackabsworkout.launch.LaunchActivity;
import com.telrania.sixpackabsworkout.main.MainActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The app's start: the launcher's intro, the start screen, and its exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void launcherShowsTheIntroThenTheStartScreenWhoseButtonOpensTheMainScreen() {
        // This is the intent the package manager gives the home screen, so it checks which
        // activity the app's manifest declares as its launcher.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(LaunchActivity.class.getName(), launcher.getComponent().getClassName());
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get();
        assertEquals(View.VISIBLE, launch.findViewById(R.id.rl_anim_bottom).getVisibility());
        // Moving the looper clock forward three seconds runs the delayed intro steps: the image
        // animation and the hand-off to the start screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After that time the background image must be scaled to 1.2, give or take 0.01.
        assertEquals(1.2f, launch.findViewById(R.id.iv_back_image).getScaleX(), 0.01f);
        Intent start = shadowOf(launch).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
        // The intro finishes itself once it has started the start screen.
        assertTrue(launch.isFinishing());

        // The start screen is built from the exact intent the intro started, as the system would
        // do.
        StartActivity startScreen = Robolectric.buildActivity(StartActivity.class, start).setup().get();
        startScreen.findViewById(R.id.btn_start).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(startScreen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksToExitNoStaysAndYesCloses() {
        StartActivity startScreen = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Back shows a confirmation dialog instead of closing the screen.
        startScreen.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.text_no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(startScreen.isFinishing());

        // The first dialog was dismissed, so the second back press opens a new one and the test
        // fetches the latest dialog again.
        startScreen.onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.text_yes).performClick();
        assertFalse(again.isShowing());
        assertTrue(startScreen.isFinishing());
    }
}
