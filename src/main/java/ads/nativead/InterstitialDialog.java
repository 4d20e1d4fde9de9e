/*
 * Hosts an interstitial ad in a dialog. The constructor creates the ad, requests it at once and
 * attaches a DialogAdListener. When the dialog is attached to a window, it shows the ad if it has
 * loaded and otherwise dismisses itself. When the ad closes, the listener dismisses the dialog and
 * reloads the same InterstitialAd through the static accessor.
 */
package ads.nativead;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.telrania.sixpackabsworkout.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public final class InterstitialDialog extends Dialog implements DialogInterface.OnCancelListener {

    public final InterstitialAd interstitialAd;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // show the ad if it is ready, otherwise close the dialog right away
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            dismiss();
        }
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
    }

    public InterstitialDialog(final Context context, final String adUnitId) {
        super(context);
        setContentView(R.layout.addialog);
        // The ad is built with getContext(), the context the dialog received in super(context).
        this.interstitialAd = new InterstitialAd(getContext());
        this.interstitialAd.setAdUnitId(adUnitId);
        AdRequest request = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(request);
        this.interstitialAd.setAdListener(new DialogAdListener(this));
    }

    /**
     * DialogAdListener calls this to reach the ad it must reload after the ad closes.
     */
    public static final InterstitialAd getInterstitialAd(InterstitialDialog dialog) {
        return dialog.interstitialAd;
    }
}
