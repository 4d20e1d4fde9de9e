package unnamed;

import android.view.View;

import com.telrania.sixpackabsworkout.myprofile.MyProfileActivity;

/**
 * Dispatches MyProfileActivity buttons by mode. Modes 2 and 3 pick the weight or the target
 * weight, then open the weight dialog.
 */
public final class MyProfileClickListener implements View.OnClickListener {
    public final int mode;
    public final MyProfileActivity activity;

    public MyProfileClickListener(int mode, MyProfileActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MyProfileActivity.showGenderDialog(this.activity, MyProfileActivity.getGender(this.activity));
                return;
            case 1:
                MyProfileActivity.showHeightDialog(this.activity);
                return;
            case 2:
                MyProfileActivity.setEditingWeight(this.activity, true);
                // The dialog opens only after the flag is set, so its OK saves the chosen row.
                MyProfileActivity.showWeightDialog(this.activity);
                return;
            case 3:
                MyProfileActivity.setEditingWeight(this.activity, false);
                MyProfileActivity.showWeightDialog(this.activity);
                return;
            case 4:
                MyProfileActivity.showNameDialog(this.activity);
                return;
            case 5:
                this.activity.finish();
                // finish() only schedules closing, so the activity can still show the message
                // during this click.
                MyProfileActivity.showMessage(this.activity, "Profile Saved");
                return;
            default:
                throw null;
        }
    }
}
