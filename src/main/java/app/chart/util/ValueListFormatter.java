/*
 * Chart value formatter that adds no formatting of its own, so the ValueFormatter base behavior
 * applies.
 */
package app.chart.util;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;

public final class ValueListFormatter extends ValueFormatter {

    public ValueListFormatter(ArrayList<String> values) {
        super();
    }
}
