package com.tortevo.mobile.core.widget.chart

import android.view.MotionEvent
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener

/** A chart gesture listener that ignores every gesture; subclasses take the ones they need. */
open class OnChartGestureAdapter : OnChartGestureListener {
    override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {}
    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {}
    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {}
}
