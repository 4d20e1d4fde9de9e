/*
 * Click handler that finishes the rewards activity when the view it is attached to is clicked,
 * whichever view that is.
 */
package app.rewards;

import android.view.View;

import com.telrania.sixpackabsworkout.exercises.rewards.RewardsActivity;

public final class RewardsCloseListener implements View.OnClickListener {

    public final RewardsActivity activity;

    public RewardsCloseListener(RewardsActivity rewardsActivity) {
        this.activity = rewardsActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
