package com.google.android.gms.ads;

/**
 * A stand-in of the Google Mobile Ads SDK, which cannot be had here: it never fills an ad. Only
 * the members that the app calls or overrides; each does nothing until overridden.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }
}
