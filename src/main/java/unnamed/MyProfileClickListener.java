package unnamed;

import android.view.View;

import com.telrania.sixpackabsworkout.myprofile.MyProfileActivity;

/**
 * Dispatches MyProfileActivity buttons by mode. Modes 2 and 3 set the option flag to true or
 * false, then refresh its views.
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
                MyProfileActivity.setOptionSelected((MyProfileActivity) this.activity, true);
                // Refresh only after the flag is set so the views show the new choice.
                MyProfileActivity.updateOptionViews((MyProfileActivity) this.activity);
                return;
            case 3:
                MyProfileActivity.setOptionSelected((MyProfileActivity) this.activity, false);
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
