package ads.nativead;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.telrania.sixpackabsworkout.R;

import d.f.b.a.a.i_2;

/**
 * Shows an ad when attached to a window, or closes itself at once if the ad is not ready.
 */
public final class InterstitialDialog extends Dialog implements DialogInterface.OnCancelListener {

    public final i_2 interstitialAd;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // show the ad if it is ready, otherwise close the dialog right away
        if (interstitialAd.a.b()) {
            interstitialAd.a.c();
        } else {
            dismiss();
        }
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
    }

    /**
     * The first request is issued during construction. The listener is attached after that
     * request.
     */
    public InterstitialDialog(final Context context, final String mAdId) {
        super(context);
        setContentView(R.layout.addialog);
        this.interstitialAd = new i_2(getContext());
        this.interstitialAd.a(mAdId);
        d.f.b.a.a.d_2 request = new d.f.b.a.a.d_2.a_2().a();
        this.interstitialAd.a.a(request.a);
        this.interstitialAd.a(new DialogAdListener(this));
    }

    /**
     * Static accessor that DialogAdListener uses to issue the next request.
     */
    public static final i_2 getInterstitialAd(InterstitialDialog dialog) {
        return dialog.interstitialAd;
    }
}
