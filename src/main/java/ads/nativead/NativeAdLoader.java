package ads.nativead;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Asks for a native ad for the slot at once. A loaded ad is put into the slot, and ChartAdListener
 * tells the callback, which shows the slot.
 */
public final class NativeAdLoader {
    public Callback callback;

    public NativeAdLoader(Activity activity, LinearLayout slot, String adUnitId, Callback callback) {
        this.callback = callback;
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId).forUnifiedNativeAd(ad -> {
            UnifiedNativeAdView adView = new UnifiedNativeAdView(activity);
            adView.setNativeAd(ad);
            slot.removeAllViews();
            slot.addView(adView);
        }).withAdListener(new ChartAdListener(this)).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public interface Callback {
        void onAdLoaded();
    }
}
