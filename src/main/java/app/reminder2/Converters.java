/*
 * Turns string and boolean arrays into JSON text and back with Gson, so each array fits in one
 * text column. The insert and update adapters call the two to-JSON methods, and the list reader
 * calls the two from-JSON methods. Each call builds its own Gson. The type tokens tell Gson which
 * array type to build. A null argument or a null result makes Intrinsics throw, so no method here
 * ever returns null.
 */
package app.reminder2;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class Converters {

    public final String stringArrayToJson(String[] arr) {
        if (arr == null) {
            Intrinsics.checkNotNullParameter(arr, "arr");
            throw null;
        }
        String json = (new Gson()).toJson(arr);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(arr)");
        return json;
    }

    public final String[] jsonToStringArray(String value) {
        if (value == null) {
            Intrinsics.checkNotNullParameter(value, "value");
            throw null;
        }
        // The token gives Gson the exact type String[], so text such as ["Mon","Wed"] becomes a
        // two-element array and not a generic list.
        Type listType = (new StringArrayTypeToken()).getType();
        // Gson yields null for the JSON literal null, and the check below then throws rather than
        // returning null.
        String[] result = (new Gson()).fromJson(value, listType);
        Intrinsics.checkNotNullExpressionValue(result, "Gson().fromJson(value, listType)");
        return result;
    }

    public final String booleanArrayToJson(boolean[] arr) {
        if (arr == null) {
            Intrinsics.checkNotNullParameter(arr, "arr");
            throw null;
        }
        String json = (new Gson()).toJson(arr);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(arr)");
        return json;
    }

    public final boolean[] jsonToBooleanArray(String value) {
        if (value == null) {
            Intrinsics.checkNotNullParameter(value, "value");
            throw null;
        }
        // For example, [true,false,true] becomes a boolean array of length 3.
        Type listType = (new BooleanArrayTypeToken()).getType();
        boolean[] result = (new Gson()).fromJson(value, listType);
        Intrinsics.checkNotNullExpressionValue(result, "Gson().fromJson(value, listType)");
        return result;
    }
}
