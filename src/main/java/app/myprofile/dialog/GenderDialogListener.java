/*
 * Handles a pick in the gender dialog. It first dismisses the dialog. It then writes the matching
 * label into the profile's gender value view. Finally it stores the picked index through
 * MyProfileActivity.saveGender.
 */
package app.myprofile.dialog;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.widget.TextView;

import com.telrania.sixpackabsworkout.R;
import com.telrania.sixpackabsworkout.myprofile.MyProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GenderDialogListener implements DialogInterface.OnClickListener {
    public final MyProfileActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        TextView tv_gender_value;
        Resources resources;
        int genderText;
        // Index 0 shows the male string and 1 shows the female string. Any other index leaves the
        // text unchanged but still reaches saveGender.
        if (which != 0) {
            if (which == 1) {
                tv_gender_value = (TextView) activity.findCachedViewById(R.id.tv_gender_value);
                Intrinsics.checkNotNullExpressionValue(tv_gender_value, "tv_gender_value");
                resources = activity.getResources();
                genderText = R.string.female;
                tv_gender_value.setText(resources.getString(genderText));
            }
        } else {
            tv_gender_value = (TextView) activity.findCachedViewById(R.id.tv_gender_value);
            Intrinsics.checkNotNullExpressionValue(tv_gender_value, "tv_gender_value");
            resources = activity.getResources();
            genderText = R.string.male;
            tv_gender_value.setText(resources.getString(genderText));
        }
        // The raw button index is stored, not the label, so a female pick saves 1.
        MyProfileActivity.saveGender(activity, which);
    }

    public GenderDialogListener(MyProfileActivity myProfileActivity) {
        this.activity = myProfileActivity;
    }
}
