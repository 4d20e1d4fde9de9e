package com.google.android.gms.ads;

import android.content.Context;

/**
 * A stand-in of the Google Mobile Ads SDK, which cannot be had here: it never fills an ad. A load
 * reports a failed load (no fill) to the listener set at that time, and no ad is ever loaded.
 */
public final class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            // 3: no fill
            adListener.onAdFailedToLoad(3);
        }
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
