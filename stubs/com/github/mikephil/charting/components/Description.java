// Stand-in for MPAndroidChart, which is not served here: a plain view that keeps the data, axes,
// legend, marker and listener it is given, and draws nothing. Only the members the app calls.
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
