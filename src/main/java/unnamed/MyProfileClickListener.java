package unnamed;

import android.view.View;

import com.telrania.sixpackabsworkout.myprofile.MyProfileActivity;

/**
 * Dispatches MyProfileActivity buttons by mode. Modes 2 (weight) and 3 (target weight) set the
 * target-weight flag to false or true, then open the weight dialog.
 */
public final class MyProfileClickListener implements View.OnClickListener {
    public final int mode;
    public final Object activity;

    public MyProfileClickListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MyProfileActivity profileActivity = (MyProfileActivity) this.activity;
                MyProfileActivity.showValuePicker(profileActivity, MyProfileActivity.getCurrentValue((MyProfileActivity) this.activity));
                return;
            case 1:
                MyProfileActivity.showOptionsDialog((MyProfileActivity) this.activity);
                return;
            case 2:
                MyProfileActivity.setOptionSelected((MyProfileActivity) this.activity, false);
                // Refresh only after the flag is set so the views show the new choice.
                MyProfileActivity.updateOptionViews((MyProfileActivity) this.activity);
                return;
            case 3:
                MyProfileActivity.setOptionSelected((MyProfileActivity) this.activity, true);
                MyProfileActivity.updateOptionViews((MyProfileActivity) this.activity);
                return;
            case 4:
                MyProfileActivity.showSecondaryDialog((MyProfileActivity) this.activity);
                return;
            case 5:
                ((MyProfileActivity) this.activity).finish();
                // finish() only schedules closing, so the activity can still show the message
                // during this click.
                MyProfileActivity.showMessage((MyProfileActivity) this.activity, "Profile Saved");
                return;
            default:
                throw null;
        }
    }
}
