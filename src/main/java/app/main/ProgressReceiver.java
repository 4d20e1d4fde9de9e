/*
 * Broadcast receiver that, for any received intent, reloads progress values from MainActivity into
 * the day adapter and redraws the list.
 */
package app.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.main.adapter.DayAdapter;
import com.telrania.sixpackabsworkout.main.MainActivity;

public final class ProgressReceiver extends BroadcastReceiver {
    public final MainActivity activity;

    @Override
    public void onReceive(Context context, Intent intent) {
        DayAdapter adapter = MainActivity.getDaysAdapter(this.activity);
        adapter.statuses = MainActivity.getProgressValues(this.activity);
        // Rebinds every row, because any day's percentage may have changed and the intent carries
        // no position.
        adapter.notifyDataSetChanged();
    }

    public ProgressReceiver(MainActivity activity) {
        this.activity = activity;
    }
}
