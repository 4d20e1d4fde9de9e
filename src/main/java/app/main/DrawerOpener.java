package app.main;

import com.telrania.sixpackabsworkout.main.MainActivity;

/**
 * When run, opens the activity's drawer from its start edge.
 */
public final class DrawerOpener implements Runnable {
    @Override
    public final void run() {
        // 8388611 is Gravity.START
        MainActivity.getDrawerLayout(this.activity).openDrawer(8388611);
    }

    public DrawerOpener(MainActivity activity) {
        this.activity = activity;
    }

    public final MainActivity activity;
}
