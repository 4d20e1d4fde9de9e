package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A stand-in of the Google Mobile Ads SDK, which cannot be had here: it never fills an ad. The
 * view that holds a native ad; it draws nothing of its own.
 */
public final class UnifiedNativeAdView extends FrameLayout {

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public void setNativeAd(UnifiedNativeAd ad) {
    }
}
