/*
 * Starts a background Parse query as soon as it is built, looking for the first AppXML record
 * whose refCode matches, and hands the result to a ParseFileCallback that keeps this fetcher as
 * its parent. Errors thrown while the query is set up go to the listener instead.
 */
package app.parse;

import app.promo.PromoErrorForwarder;

import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.Arrays;
import java.util.List;

public final class ConfigFetcher {
    public final int refCode;
    public final FailureListener listener;

    /**
     * Has no methods; callers cast it to PromoErrorForwarder before using it.
     */
    public interface FailureListener {
    }

    public ConfigFetcher(int refCode, FailureListener listener) {
        this.listener = listener;
        this.refCode = refCode;

        try {
            // Requests only the JSON keys of the "AppXML" record with this refCode.
            ParseQuery<ParseObject> query = ParseQuery.getQuery("AppXML");
            List<String> list = Arrays.asList("jsonFile", "jsonChangeTag");
            query.selectKeys(list);

            query.whereEqualTo("refCode", refCode);

            query.getFirstInBackground(new ParseFileCallback<>(this));
        } catch (Exception e) {
            e.printStackTrace();
            ((PromoErrorForwarder) this.listener).onError(e.getMessage());
        }
    }

    /**
     * Static accessor the Volley listeners use to reach this fetcher's listener through the
     * callback's parent.
     */
    public static final FailureListener getListener(ConfigFetcher fetcher) {
        return fetcher.listener;
    }
}
