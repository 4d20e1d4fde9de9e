/*
 * Fetches promo data on construction and turns the JSON reply into LabelSet entries for its
 * listener. The constructor starts a ConfigFetcher whose forwarder points back here. A successful
 * response comes back through that forwarder and calls parseResponse with the request id, which
 * then reports the list to the listener.
 */
package app.promo;

import app.content.LabelSet;
import app.parse.ConfigFetcher;

import kotlin.text.StringsKt;

import kotlin.NotImplementedError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PromoLoader {

    public final OnAdsLoadedListener listener;

    public PromoLoader(OnAdsLoadedListener requestListener, int requestId) {
        // Set before the fetch starts, because parseResponse reads it when the reply arrives.
        this.listener = requestListener;

        new ConfigFetcher(requestId, new PromoErrorForwarder(this));
    }

    public final void parseResponse(JSONObject promoJSONObject, int requestId) {
        // The callback only pairs this loader with the request id; both the listener and the id
        // are read back from it below.
        PromoRequestCallback callback = new PromoRequestCallback(this, requestId);

        ArrayList<LabelSet> contentItems = new ArrayList<LabelSet>();

        try {
            String rawUrl = promoJSONObject.getString("iconUrl");
            // Moves the icon base URL to the current host.
            String iconBase = StringsKt.replace(rawUrl, "legacy-assets.example", "assets.example",
                    false);

            String appLinkPrefix = promoJSONObject.getString("appUrl");
            JSONArray jsonItemsArray = promoJSONObject.getJSONArray("promoAds");
            int length = jsonItemsArray.length();
            for (int i = 0; i < length; i++) {
                LabelSet adEntry = new LabelSet();
                JSONObject jsonItem = jsonItemsArray.getJSONObject(i);
                String name = jsonItem.getString("name");
                String iconPath = jsonItem.getString("icon");
                String packageId = jsonItem.getString("appId");
                String packageCopy = jsonItem.getString("appId");
                // Entries with this one app id are left out. Every other entry keeps its name and
                // app id, and its icon URL is the base followed by the icon path, with nothing
                // added between them.
                if (!packageId.equals("com.example.otherapp")) {
                    adEntry.name = name;
                    adEntry.iconUrl = iconBase + iconPath;
                    adEntry.appId = packageCopy;
                    packageId = appLinkPrefix + packageId;
                    contentItems.add(adEntry);
                }
            }

            OnAdsLoadedListener listener = callback.loader.listener;
            // A null listener gets nothing, while an empty promoAds array still reports an empty
            // list.
            if (listener != null) {
                listener.onAdsLoaded(contentItems, callback.requestId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            e.getMessage();
            throw new NotImplementedError("An operation is not implemented: " + "not implemented");
        }
    }

    public interface OnAdsLoadedListener {

        void onAdsLoaded(List<LabelSet> ads, int requestId);
    }
}
