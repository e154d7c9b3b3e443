// Stand-in for MPAndroidChart's OnChartGestureListener (not served): what the stand-in charts report
// while a finger is on them.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

public interface OnChartGestureListener {

    void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    void onChartTranslate(MotionEvent me, float dX, float dY);
}
