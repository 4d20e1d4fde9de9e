/*
 * Passes a successful ad load on to the loader's callback, if one is set, and ignores load
 * failures.
 */
package ads.nativead;

import com.google.android.gms.ads.AdListener;

public final class ChartAdListener extends AdListener {

    public final NativeAdLoader loader;

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onAdLoaded() {
        NativeAdLoader.Callback callback = loader.callback;
        // The callback is read when the load finishes, not when the listener is built, and a null
        // callback is skipped.
        if (callback != null) {
            callback.onAdLoaded();
        }
    }

    public ChartAdListener(NativeAdLoader loader) {
        super();
        this.loader = loader;
    }
}
