// Stand-in for MPAndroidChart, which is not served here: a plain view that keeps the data, axes,
// legend, marker and listener it is given, and draws nothing. Only the members the app calls.
package com.github.mikephil.charting.highlight;

/** A selected entry: the stand-in never selects one. */
public class Highlight {
}
