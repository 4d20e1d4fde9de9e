/*
 * Dialog button listener that calls MainActivity.refreshProgress on any button click; it ignores
 * both the dialog and the button value.
 */
package app.main;

import android.content.DialogInterface;

import com.telrania.sixpackabsworkout.main.MainActivity;

public final class MainDialogListener implements android.content.DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity.refreshProgress(this.activity);
    }

    public MainDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    public final MainActivity activity;
}
