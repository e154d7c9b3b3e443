// Stand-in for MPAndroidChart's YAxisRenderer (not served): draws a y axis line, its horizontal grid
// lines and its labels beside the content (left axis on the left, right axis on the right).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer extends AxisRenderer {

    protected final YAxis mYAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
    }

    private boolean onLeft() {
        return mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabels()) {
            return;
        }
        prepareLabelPaint();
        float xOffset = Utils.convertDpToPixel(mYAxis.getXOffset());
        float yOffset = Utils.convertDpToPixel(mYAxis.getYOffset());
        Paint.FontMetrics metrics = mAxisLabelPaint.getFontMetrics();
        float centre = -(metrics.ascent + metrics.descent) / 2f;
        int count = mAxis.mEntryCount;
        if (!mYAxis.isDrawTopYLabelEntryEnabled()) {
            count--;
        }
        float[] pts = new float[2];
        for (int i = 0; i < count && i < mAxis.mEntries.length; i++) {
            pts[0] = 0f;
            pts[1] = mAxis.mEntries[i];
            mTrans.pointValuesToPixel(pts);
            String label = mAxis.getFormattedLabel(i);
            // The label position setting is ignored, so labels always sit outside the content,
            // unlike the real renderer, which can draw them inside.
            float x = onLeft()
                    ? mViewPortHandler.contentLeft() - xOffset - mAxisLabelPaint.measureText(label)
                    : mViewPortHandler.contentRight() + xOffset;
            c.drawText(label, x, pts[1] + centre + yOffset, mAxisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) {
            return;
        }
        prepareGridPaint();
        float[] pts = new float[2];
        for (int i = 0; i < mAxis.mEntryCount && i < mAxis.mEntries.length; i++) {
            pts[0] = 0f;
            pts[1] = mAxis.mEntries[i];
            mTrans.pointValuesToPixel(pts);
            c.drawLine(mViewPortHandler.contentLeft(), pts[1], mViewPortHandler.contentRight(), pts[1], mGridPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) {
            return;
        }
        prepareAxisLinePaint();
        float x = onLeft() ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }
}
