/*
 * Formats chart numbers with one decimal and thousands grouping. A fixed suffix is added to value
 * labels and to axis labels that are positive and not on the x axis.
 */
package app.chart.util;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public final class SuffixValueFormatter extends ValueFormatter {
    public final DecimalFormat decimalFormat;
    public final String suffix;

    @Override
    public String getFormattedValue(float value) {
        // Unlike the axis path, this adds the suffix to every value, including zero and negatives.
        return decimalFormat.format(value) + suffix;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {

        // The x axis, zero, negatives and NaN get no suffix.
        if (axis instanceof XAxis || !(value > 0))
            return decimalFormat.format(value);
        else
            return decimalFormat.format(value) + suffix;
    }

    public SuffixValueFormatter(String suffix) {
        super();
        this.suffix = suffix;
        // The pattern always shows one decimal, using the default locale's separators. For
        // example, 1234.56 gives "1,234.6" and 0 gives "0.0".
        this.decimalFormat = new DecimalFormat("###,###,###,##0.0");
    }
}
