/*
 * On click, records the current day as complete through RestActivity and then closes that same
 * activity.
 */
package app.rest;

import android.view.View;

import com.telrania.sixpackabsworkout.rest.RestActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final RestActivity activity;

    public FinishClickListener(RestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The day is marked before finish() is called, and both use the activity held since
        // construction.
        RestActivity.markDayComplete(this.activity);
        this.activity.finish();
    }
}
