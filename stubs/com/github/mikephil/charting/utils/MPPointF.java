// Stand-in for MPAndroidChart, which is not served here: a plain view that keeps the data, axes,
// legend, marker and listener it is given, and draws nothing. Only the members the app calls.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public final float x;
    public final float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The stand-in keeps no pool of points, so there is nothing to give back. */
    public static void recycleInstance(MPPointF point) {
    }

    @Override
    public String toString() {
        return "MPPointF(" + x + ", " + y + ")";
    }
}
