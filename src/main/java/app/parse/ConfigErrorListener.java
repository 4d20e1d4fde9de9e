/*
 * Volley error handler that takes the fetcher from the owning ParseFileCallback's parent and
 * passes the error message to that fetcher's listener.
 */
package app.parse;

import app.promo.PromoErrorForwarder;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ConfigErrorListener implements Response.ErrorListener {

    public final ParseFileCallback owner;

    public ConfigErrorListener(ParseFileCallback owner) {
        this.owner = owner;
    }

    /**
     * The fetcher's listener must be a PromoErrorForwarder, or the cast fails.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        ((PromoErrorForwarder) ConfigFetcher.getListener(owner.getParent())).onError(error.getMessage());
    }
}
