/*
 * Paints coloured zone bands for an MPAndroidChart y axis. renderGridLines fills one band per
 * section, then lets the library draw its own grid lines over them. renderAxisLabels draws the
 * icon after the labels, so it sits on top. Sections and colours are paired by index, and any
 * entry without a partner is skipped.
 */
package com.tortevo.mobile.core.widget.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.Pair;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * A y axis drawn as coloured layers: each section (from, to in axis values) is filled with its colour behind the
 * data, and the axis icon sits at the top of the axis.
 */
public class LayeredIconLabelYAxisRenderer extends YAxisRenderer {

    private final List<Pair<Integer, Integer>> sections;
    private final List<Integer> colors;
    private final Drawable axisIcon;
    private final Paint layerPaint = new Paint();

    public LayeredIconLabelYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans,
                                         List<Pair<Integer, Integer>> sections, List<Integer> colors,
                                         Drawable axisIcon) {
        super(viewPortHandler, yAxis, trans);
        this.sections = sections;
        this.colors = colors;
        this.axisIcon = axisIcon;
    }

    @Override
    public void renderGridLines(Canvas c) {
        // Only the y slots 1 and 3 are filled; the converted x values go unused because each band
        // spans the full content width.
        float[] pts = new float[4];
        for (int i = 0; i < sections.size() && i < colors.size(); i++) {
            pts[1] = sections.get(i).first;
            pts[3] = sections.get(i).second;
            mTrans.pointValuesToPixel(pts);
            layerPaint.setColor(colors.get(i));
            // setColor also replaces the alpha, so setting 64 of 255 afterwards gives every band
            // about a quarter of full opacity.
            layerPaint.setAlpha(64);
            // Pixel y grows downward, so the section's second value gives the band's top edge.
            // Both edges are clamped to the content area, so a zone outside the visible range does
            // not paint over the margins.
            c.drawRect(mViewPortHandler.contentLeft(), Math.max(pts[3], mViewPortHandler.contentTop()),
                    mViewPortHandler.contentRight(), Math.min(pts[1], mViewPortHandler.contentBottom()), layerPaint);
        }
        super.renderGridLines(c);
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        super.renderAxisLabels(c);
        if (axisIcon != null) {
            // The icon's right edge touches the content area's left edge, and its top lines up
            // with the content's top.
            int left = (int) mViewPortHandler.contentLeft() - axisIcon.getIntrinsicWidth();
            int top = (int) mViewPortHandler.contentTop();
            axisIcon.setBounds(left, top, left + axisIcon.getIntrinsicWidth(), top + axisIcon.getIntrinsicHeight());
            axisIcon.draw(c);
        }
    }
}
