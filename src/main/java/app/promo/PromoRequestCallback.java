/*
 * Pairs a PromoLoader with the request id that parseResponse reports under.
 */
package app.promo;

import app.contract.DataMarker;

public final class PromoRequestCallback implements DataMarker {
    public final PromoLoader loader;
    public final int requestId;

    public PromoRequestCallback(PromoLoader promoLoader, int requestId) {
        this.loader = promoLoader;
        this.requestId = requestId;
    }
}
