package com.google.android.gms.ads.formats;

/**
 * A stand-in of the Google Mobile Ads SDK, which cannot be had here: it never fills an ad, so no
 * native ad is ever made.
 */
public abstract class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
