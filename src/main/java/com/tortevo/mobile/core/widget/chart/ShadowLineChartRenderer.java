/*
 * Draws a line chart's data with a drop shadow under the lines. The caller builds a ShadowLayer
 * with radius, offsets and colour and passes it to the constructor. Before each data pass,
 * drawData puts that shadow on the base renderer's line paint. After the pass it takes the shadow
 * off again.
 */
package com.tortevo.mobile.core.widget.chart;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the chart's lines with a shadow under them.
 */
public class ShadowLineChartRenderer extends LineChartRenderer {

    private final ShadowLayer shadowLayer;

    public ShadowLineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler,
                                   ShadowLayer shadowLayer) {
        super(chart, animator, viewPortHandler);
        this.shadowLayer = shadowLayer;
    }

    @Override
    public void drawData(Canvas c) {
        // The shadow must be set before super.drawData, because the base renderer strokes the
        // lines with mRenderPaint during that call.
        mRenderPaint.setShadowLayer(shadowLayer.radius, shadowLayer.dx, shadowLayer.dy, shadowLayer.color);
        super.drawData(c);
        // Clearing the shadow afterwards means later drawing that reuses mRenderPaint outside
        // drawData gets no shadow.
        mRenderPaint.clearShadowLayer();
    }

    /**
     * Immutable holder for the four Paint.setShadowLayer arguments, read directly by the renderer.
     */
    public static class ShadowLayer {
        final float radius;
        final float dx;
        final float dy;
        final int color;

        public ShadowLayer(float radius, float dx, float dy, int color) {
            this.radius = radius;
            this.dx = dx;
            this.dy = dy;
            this.color = color;
        }
    }
}
