/*
 * Captures the runtime type boolean[] so Gson can read JSON back into a primitive boolean array.
 */
package app.reminder2;

import com.google.gson.reflect.TypeToken;

public final class BooleanArrayTypeToken extends TypeToken<boolean[]> {
}
