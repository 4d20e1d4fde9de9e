package app.core.main.settings;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.telrania.sixpackabsworkout.settings.SettingsActivity;

/**
 * The language dialog's choice: stores and applies it, then returns RESULT_OK with data, which
 * tells MainActivity to recreate itself in that language.
 */
public final class LanguageSelectListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;

    public LanguageSelectListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SettingsActivity.setLanguage(activity, which);
        dialog.dismiss();
        activity.setResult(Activity.RESULT_OK, new Intent());
        activity.finish();
    }
}
