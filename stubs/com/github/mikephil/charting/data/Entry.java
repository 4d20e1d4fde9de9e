// Stand-in for MPAndroidChart, which is not served here: a plain view that keeps the data, axes,
// legend, marker and listener it is given, and draws nothing. Only the members the app calls.
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
