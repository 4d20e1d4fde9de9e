package app.chart.util;

import java.util.ArrayList;

public final class ValueListFormatter extends d.e.b.a.f.c_2 {

    /**
     * The list is not kept. Formatting comes entirely from the base class.
     */
    public ValueListFormatter(ArrayList<String> mValues) {
        super();
    }
}
