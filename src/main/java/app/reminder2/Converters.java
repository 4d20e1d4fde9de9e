package app.reminder2;

import d.f.d.o;
import e.d.b.h;

import java.lang.reflect.Type;

/**
 * JSON conversions for the two array columns. Every method rejects null input with an exception.
 */
public final class Converters {

    public final String stringArrayToJson(String[] arr) {
        if (arr == null) {
            h.a("arr");
            throw null;
        }
        String json = (new o()).a(arr);
        h.a(json, "gson.toJson(arr)");
        return json;
    }

    public final String[] jsonToStringArray(String value) {
        if (value == null) {
            h.a("value");
            throw null;
        }
        Type listType = (new StringArrayTypeToken()).b;
        Object result = (new o()).a(value, listType);
        h.a(result, "Gson().fromJson(value, listType)");
        // The parsed result is cast to String[]; any other result type throws ClassCastException.
        return (String[]) result;
    }

    public final String booleanArrayToJson(boolean[] arr) {
        if (arr == null) {
            h.a("arr");
            throw null;
        }
        String json = (new o()).a(arr);
        h.a(json, "gson.toJson(arr)");
        return json;
    }

    public final boolean[] jsonToBooleanArray(String value) {
        if (value == null) {
            h.a("value");
            throw null;
        }
        Type listType = (new BooleanArrayTypeToken()).b;
        Object result = (new o()).a(value, listType);
        h.a(result, "Gson().fromJson(value, listType)");
        // The parsed result is cast to boolean[]; any other result type throws ClassCastException.
        return (boolean[]) result;
    }
}
