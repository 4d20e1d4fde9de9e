package com.google.android.gms.ads;

/**
 * A stand-in of the Google Mobile Ads SDK, which cannot be had here: it never fills an ad. A
 * request carries nothing.
 */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
