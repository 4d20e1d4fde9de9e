/*
 * Captures the runtime type String[] so Gson can read JSON back into a string array.
 */
package app.reminder2;

import com.google.gson.reflect.TypeToken;

public final class StringArrayTypeToken extends TypeToken<String[]> {
}
