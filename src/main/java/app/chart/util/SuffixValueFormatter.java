package app.chart.util;

import d.e.b.a.d.i;

import java.text.DecimalFormat;

public final class SuffixValueFormatter extends d.e.b.a.f.c_2 {
    public final DecimalFormat decimalFormat;
    public final String suffix;

    /**
     * Always appends the suffix, including for zero and negative values.
     */
    @Override
    public String a(float value) {
        return decimalFormat.format(value) + suffix;
    }

    @Override
    public String a(float value, d.e.b.a.d.a_2 axis) {

        // Axes of type i, zero, negatives and NaN get no suffix.
        if (axis instanceof i || !(value > 0))
            return decimalFormat.format(value);
        else
            return decimalFormat.format(value) + suffix;
    }

    public SuffixValueFormatter(String suffix) {
        super();
        this.suffix = suffix;
        // One decimal place with grouping, so 1234.56 becomes "1,234.6" before the suffix.
        this.decimalFormat = new DecimalFormat("###,###,###,##0.0");
    }
}
