package com.tortevo.mobile.core.widget.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

/**
 * The line chart of the heart-rate screens (its zone grid is drawn by the y-axis renderer ChartsViewInitializer sets).
 */
public class GridOverlayLineChart extends LineChart {

    public GridOverlayLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
