/*
 * Runnable that opens MainActivity's drawer from the start edge, which is the left in
 * left-to-right layouts and the right in right-to-left layouts.
 */
package app.main;

import android.view.Gravity;

import com.telrania.sixpackabsworkout.main.MainActivity;

public final class DrawerOpener implements Runnable {
    @Override
    public final void run() {
        MainActivity.getDrawerLayout(this.activity).openDrawer(Gravity.START);
    }

    public DrawerOpener(MainActivity activity) {
        this.activity = activity;
    }

    public final MainActivity activity;
}
