/*
 * The failure listener given to ConfigFetcher. It holds the PromoLoader that
 * ConfigResponseListener reaches through it to parse a response.
 */
package app.promo;

import app.parse.ConfigFetcher;

import kotlin.NotImplementedError;

public final class PromoErrorForwarder implements ConfigFetcher.FailureListener {
    public final PromoLoader loader;

    public PromoErrorForwarder(PromoLoader loader) {
        this.loader = loader;
    }

    public void onError(String message) {
       throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }
}
