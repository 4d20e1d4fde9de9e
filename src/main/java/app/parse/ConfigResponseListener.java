/*
 * On a successful Volley JSON response, gets the fetcher from the owning callback and has its
 * forwarder's loader parse the JSON under the fetcher's refCode.
 */
package app.parse;

import app.promo.PromoErrorForwarder;

import com.android.volley.Response;

import org.json.JSONObject;

public final class ConfigResponseListener implements Response.Listener<JSONObject> {

    public final ParseFileCallback owner;

    public ConfigResponseListener(ParseFileCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONObject response) {
        ConfigFetcher fetcher = owner.getParent();
        ((PromoErrorForwarder) ConfigFetcher.getListener(fetcher)).loader.parseResponse(response, fetcher.refCode);
    }
}
