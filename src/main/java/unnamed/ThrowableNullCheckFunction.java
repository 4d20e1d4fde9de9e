/*
 * A Kotlin one-argument function that takes a Throwable, ignores it and returns null. The two
 * shared instances differ only in mode and behave the same.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableNullCheckFunction extends Lambda implements Function1 {
    public static final ThrowableNullCheckFunction zeroInstance = new ThrowableNullCheckFunction(0);
    public static final ThrowableNullCheckFunction oneInstance = new ThrowableNullCheckFunction(1);
    public final int mode;

    public ThrowableNullCheckFunction(int mode) {
        super(1);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.mode == 0) {
            if (((Throwable) obj) != null) {
                return null;
            }
            // A null argument fails the Kotlin parameter check on "it" and throws. An argument
            // that is not a Throwable fails the cast above with a ClassCastException.
            Intrinsics.checkNotNullParameter(obj, "it");
            throw null;
        } else if (this.mode == 1) {
            if (((Throwable) obj) != null) {
                return null;
            }
            Intrinsics.checkNotNullParameter(obj, "it");
            throw null;
        } else {
            throw null;
        }
    }
}
