package unnamed;

/**
 * Both modes and both shared instances behave the same. A non-null Throwable yields null; a null
 * one ends in a thrown exception.
 */
public final class ThrowableNullCheckFunction extends e.d.b.i implements e.d.a.b_2 {
    public static final ThrowableNullCheckFunction zeroInstance = new ThrowableNullCheckFunction(0);
    public static final ThrowableNullCheckFunction oneInstance = new ThrowableNullCheckFunction(1);
    public final int mode;

    public ThrowableNullCheckFunction(int i) {
        super(1);
        this.mode = i;
    }

    @Override
    public final Object a(Object obj) {
        int i = this.mode;
        if (i == 0) {
            if (((Throwable) obj) != null) {
                return null;
            }
            e.d.b.h.a("it");
            throw null;
        } else if (i == 1) {
            if (((Throwable) obj) != null) {
                return null;
            }
            e.d.b.h.a("it");
            throw null;
        } else {
            // Other modes throw a NullPointerException.
            throw null;
        }
    }
}
