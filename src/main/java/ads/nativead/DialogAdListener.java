package ads.nativead;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Listener for the ad held by the dialog. It only logs errors and loads, and leaves onAdOpened and
 * onAdClicked empty.
 */
public final class DialogAdListener extends AdListener {

    public final InterstitialDialog dialog;

    @Override
    public void onAdClosed() {

        // The dialog is dismissed before the next request, and the request reuses the same
        // InterstitialAd the dialog owns.
        dialog.dismiss();
        // load a fresh ad for the next time the dialog is shown
        InterstitialAd interstitialAd = InterstitialDialog.getInterstitialAd(dialog);
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        System.out.println("adzzz dialogad admob full ad error "+errorCode);
    }

    @Override
    public void onAdLoaded() {
        System.out.println("adzzz dialogad main admob full ad loaded");
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }

    /**
     * Keeps the dialog so the ad can be reached through the static getter.
     */
    public DialogAdListener(InterstitialDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
