// Stand-in for MPAndroidChart's ChartTouchListener (not served): names the gestures the charts report.
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {

    public enum ChartGesture {
        NONE, DRAG, SINGLE_TAP
    }
}
