/*
 * Confirms the name dialog. A non-empty entry is saved through MyProfileActivity.saveName and
 * copied into the tv_name view. An empty entry shows a toast and saves nothing.
 */
package app.myprofile.dialog;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.telrania.sixpackabsworkout.myprofile.MyProfileActivity;

import com.telrania.sixpackabsworkout.R;
import kotlin.jvm.internal.Intrinsics;

public final class NameDialogListener implements DialogInterface.OnClickListener {
    public final MyProfileActivity activity;
    public final EditText nameInput;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only the length is tested, so a name made only of spaces passes and is saved.
        if (this.nameInput.getText().toString().length() > 0) {
            MyProfileActivity.saveName(this.activity, this.nameInput.getText().toString());
            // tv_name must be an AppCompatTextView in the layout, or this cast throws.
            TextView tv_name = (AppCompatTextView) this.activity.findCachedViewById(R.id.tv_name);
            Intrinsics.checkNotNullExpressionValue(tv_name, "tv_name");
            tv_name.setText(this.nameInput.getText().toString());
            return;
        }
        MyProfileActivity.showToastMessage(this.activity, "Field Can't Be Null");
    }

    public NameDialogListener(MyProfileActivity myProfileActivity, EditText nameInput) {
        this.activity = myProfileActivity;
        this.nameInput = nameInput;
    }
}
