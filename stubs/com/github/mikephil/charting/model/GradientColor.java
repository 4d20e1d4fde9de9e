// Stand-in for MPAndroidChart, which is not served here: a plain view that keeps the data, axes,
// legend, marker and listener it is given, and draws nothing. Only the members the app calls.
package com.github.mikephil.charting.model;

public class GradientColor {
    public final int startColor;
    public final int endColor;

    public GradientColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }
}
