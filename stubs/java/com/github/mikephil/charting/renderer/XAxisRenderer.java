// Stand-in for MPAndroidChart's XAxisRenderer (not served): draws the x axis line, its vertical grid
// lines and its labels for the first mAxis.mEntryCount label values.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends AxisRenderer {

    protected final XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
    }

    private boolean atBottom() {
        return mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabels()) {
            return;
        }
        prepareLabelPaint();
        float yOffset = Utils.convertDpToPixel(mXAxis.getYOffset());
        // Any position other than BOTTOM, including the inside and both-sided ones, is drawn as a
        // top axis here; labels are never rotated, whatever rotation angle the axis holds.
        if (atBottom()) {
            drawLabels(c, mViewPortHandler.contentBottom() + yOffset, MPPointF.getInstance(0.5f, 0f));
        } else {
            drawLabels(c, mViewPortHandler.contentTop() - yOffset, MPPointF.getInstance(0.5f, 1f));
        }
    }

    /**
     * Draws the labels at vertical position {@code pos}; anchor y 0 hangs them below pos, 1 stands
     * them on it.
     */
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        Paint.FontMetrics metrics = mAxisLabelPaint.getFontMetrics();
        float baseline = anchor.y == 0f ? pos - metrics.ascent : pos - metrics.descent;
        float[] pts = new float[2];
        for (int i = 0; i < mAxis.mEntryCount && i < mAxis.mEntries.length; i++) {
            pts[0] = mAxis.mEntries[i];
            pts[1] = 0f;
            mTrans.pointValuesToPixel(pts);
            String label = mAxis.getFormattedLabel(i);
            float width = mAxisLabelPaint.measureText(label);
            float x = pts[0] - width * anchor.x;
            // This clamps every label into the content, while the real renderer shifts only the
            // first and last labels.
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                x = Math.max(mViewPortHandler.contentLeft(), Math.min(x, mViewPortHandler.contentRight() - width));
            }
            if (pts[0] >= mViewPortHandler.contentLeft() - 1f && pts[0] <= mViewPortHandler.contentRight() + 1f) {
                c.drawText(label, x, baseline, mAxisLabelPaint);
            }
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        prepareGridPaint();
        float[] pts = new float[2];
        for (int i = 0; i < mAxis.mEntryCount && i < mAxis.mEntries.length; i++) {
            pts[0] = mAxis.mEntries[i];
            pts[1] = 0f;
            mTrans.pointValuesToPixel(pts);
            if (pts[0] >= mViewPortHandler.contentLeft() && pts[0] <= mViewPortHandler.contentRight()) {
                c.drawLine(pts[0], mViewPortHandler.contentTop(), pts[0], mViewPortHandler.contentBottom(), mGridPaint);
            }
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) {
            return;
        }
        prepareAxisLinePaint();
        float y = atBottom() ? mViewPortHandler.contentBottom() : mViewPortHandler.contentTop();
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint);
    }
}
