/*
 * A stateless cancel handler whose click just dismisses the dialog; DeleteDataCancelListener
 * inherits it without overriding anything.
 */
package app.core.main.settings;

import android.content.DialogInterface;

/**
 * Cancels the restart: only closes the dialog.
 */
public class RestartCancelListener implements DialogInterface.OnClickListener {
    public static final RestartCancelListener INSTANCE = new RestartCancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
