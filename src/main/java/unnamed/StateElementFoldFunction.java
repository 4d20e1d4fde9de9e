package unnamed;

import f.b.b.x;
import f.b.ia;

public final class StateElementFoldFunction extends e.d.b.i implements e.d.a.c_2 {
    public static final StateElementFoldFunction zeroInstance = new StateElementFoldFunction(0);
    public static final StateElementFoldFunction oneInstance = new StateElementFoldFunction(1);
    public final int mode;

    public StateElementFoldFunction(int i) {
        super(2);
        this.mode = i;
    }

    // Mode 0 hands each stored value back to its element; mode 1 stores each element's value in the state.
    @Override
    public final Object a(Object obj, Object obj2) {
        int i = this.mode;
        if (i == 0) {
            x state = (x) obj;
            e.b.g_2.a_2 element = (e.b.g_2.a_2) obj2;
            if (state == null) {
                e.d.b.h.a("state");
                throw null;
            } else if (element == null) {
                e.d.b.h.a("element");
                throw null;
            } else {
                // Only ia elements take a slot. Other elements pass through and leave the index
                // unchanged.
                if (element instanceof ia) {
                    e.b.g_2 context = state.a();
                    // Reads the slot at b, then advances b. Elements must therefore be visited in
                    // the same order as when mode 1 stored them.
                    Object storedValue = state.a[state.b++];
                    ((f.b.q) element).a(context, storedValue);
                }
                return state;
            }
        } else if (i == 1) {
            x state = (x) obj;
            e.b.g_2.a_2 element = (e.b.g_2.a_2) obj2;
            if (state == null) {
                e.d.b.h.a("state");
                throw null;
            } else if (element == null) {
                e.d.b.h.a("element");
                throw null;
            } else {
                if (element instanceof ia) {
                    e.b.g_2 context = state.a();
                    // More ia elements than slots in state.a raises
                    // ArrayIndexOutOfBoundsException. b advances only after the store succeeds.
                    state.a[state.b] = ((f.b.q) element).a(context);
                    state.b++;
                }
                return state;
            }
        } else {
            throw null;
        }
    }
}
