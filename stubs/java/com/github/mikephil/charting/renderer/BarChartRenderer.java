// Stand-in for MPAndroidChart's BarChartRenderer (not served): draws each entry as a bar from zero
// (or the axis bottom) to its value, over an optional full-height shadow bar.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {

    protected final BarChart mChart;
    protected final Paint mShadowPaint = new Paint();

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStyle(Paint.Style.FILL);
        mShadowPaint.setStyle(Paint.Style.FILL);
    }

    private float base() {
        YAxis axis = mChart.getAxisLeft();
        // Zero is clamped into the axis range here; the library always starts bars at zero and
        // scales them toward it while animating.
        return Math.max(axis.getAxisMinimum(), Math.min(0f, axis.getAxisMaximum()));
    }

    /** The bar of an entry in pixels: left, top, right, bottom. */
    protected RectF barRect(BarEntry e, float barWidth) {
        float base = base();
        float y = revealedY(e.getY(), base);
        float[] pts = {e.getX() - barWidth / 2f, Math.max(y, base), e.getX() + barWidth / 2f, Math.min(y, base)};
        mChart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(pts);
        return new RectF(pts[0], pts[1], pts[2], pts[3]);
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getData();
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            BarDataSet set = data.getDataSetByIndex(i);
            if (set.getEntryCount() > 0) {
                drawDataSet(c, set, i);
            }
        }
    }

    protected void drawDataSet(Canvas c, BarDataSet set, int index) {
        float barWidth = mChart.getData().getBarWidth();
        int count = revealedCount(set.getEntryCount());
        for (int i = 0; i < set.getEntryCount(); i++) {
            RectF bar = barRect(set.getEntryForIndex(i), barWidth);
            // Shadows every entry; the library shadows only the entries the x animation has
            // revealed.
            if (mChart.isDrawBarShadowEnabled()) {
                mShadowPaint.setColor(set.getBarShadowColor());
                c.drawRect(bar.left, mViewPortHandler.contentTop(), bar.right, mViewPortHandler.contentBottom(), mShadowPaint);
            }
            if (i < count) {
                mRenderPaint.setColor(set.getColor(i));
                c.drawRect(bar, mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getData();
        if (data == null) {
            return;
        }
        float gap = Utils.convertDpToPixel(4f);
        for (BarDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            float textSize = Utils.convertDpToPixel(set.getValueTextSize());
            for (int i = 0; i < revealedCount(set.getEntryCount()); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF bar = barRect(e, data.getBarWidth());
                // Always placed from the bar top; the library puts the values of negative bars
                // below the bar's bottom.
                float y = mChart.isDrawValueAboveBarEnabled() ? bar.top - gap : bar.top + gap + textSize;
                drawValue(c, set, e.getY(), bar.centerX(), y);
            }
        }
    }
}
