/*
 * Turns a click into an ACTION_VIEW intent for the privacy policy address kept in the string
 * resources, and starts it from the clicked view's context.
 */
package app.core.main.settings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telrania.sixpackabsworkout.R;

/**
 * Opens the privacy page in a browser.
 */
public final class PrivacyClickListener implements View.OnClickListener {
    /**
     * Holds no state, so one shared instance serves any view.
     */
    public static final PrivacyClickListener INSTANCE = new PrivacyClickListener();

    @Override
    public void onClick(View view) {
        Uri page = Uri.parse(view.getContext().getString(R.string.privacy_policy_url));
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, page));
    }
}
