package app.parse;

import app.promo.PromoErrorForwarder;

import d.g.bf;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Queries one config record by refCode. The listener must be a PromoErrorForwarder, because the
 * error path casts it to one.
 */
public final class ConfigFetcher {
    public final int refCode;
    public final FailureListener listener;

    public interface FailureListener {
    }

    public ConfigFetcher(int refCode, FailureListener listener) {
        this.listener = listener;
        this.refCode = refCode;

        try {
            // Requests only the JSON keys of the "AppXML" record with this refCode.
            bf request = bf.a("AppXML");
            List<String> list = Arrays.asList("jsonFile", "jsonChangeTag");
            request.a(false);
            bf.f_2.a_2 builder = request.a;
            // The key set is created on first use and then added to, so repeated keys are kept
            // only once.
            if (builder.d_4 == null) {
                builder.d_4 = new HashSet<>();
            }
            builder.d_4.addAll(list);

            Integer refCodeValue = refCode;
            request.a(false);
            request.a.a("refCode", refCodeValue);

            // The result is handled by a ParseFileCallback that holds this fetcher.
            request.a(new ParseFileCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
            String exceptionMessage = e.getMessage();
            ((PromoErrorForwarder) this.listener).onError(exceptionMessage);
            throw null;
        }
    }

    public static final FailureListener getListener(ConfigFetcher fetcher) {
        return fetcher.listener;
    }
}
