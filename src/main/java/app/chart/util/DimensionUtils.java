/*
 * Converts dp to pixels with the context's display metrics and cuts off the fraction. For example,
 * 10 dp at density 1.5 gives 15.
 */
package app.chart.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public final class DimensionUtils {

    public static final int dpToPx(int dps, Context context) {
        Resources resources = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, resources.getDisplayMetrics());
    }

}
