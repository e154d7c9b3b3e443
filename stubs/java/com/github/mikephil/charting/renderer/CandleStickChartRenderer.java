// Stand-in for MPAndroidChart's CandleStickChartRenderer (not served): draws each candle as a
// high-low line with an open-close body.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CandleStickChartRenderer extends DataRenderer {

    /**
     * Fixed here; the library's body width is 1 minus twice the set's bar space, 0.8 by default.
     */
    private static final float BODY_WIDTH = 0.7f;

    protected final CandleStickChart mChart;

    public CandleStickChartRenderer(CandleStickChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        CandleData data = mChart.getData();
        if (data == null) {
            return;
        }
        for (CandleDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    /** The candle in pixels: x, high y, low y, body left, body top, body right, body bottom. */
    protected float[] candlePixels(CandleEntry e) {
        // Animation moves prices toward the axis minimum; the library multiplies them by the y
        // phase, toward zero.
        float base = mChart.getAxisLeft().getAxisMinimum();
        float high = revealedY(e.getHigh(), base);
        float low = revealedY(e.getLow(), base);
        float open = revealedY(e.getOpen(), base);
        float close = revealedY(e.getClose(), base);
        float[] pts = {
                e.getX(), high, e.getX(), low,
                e.getX() - BODY_WIDTH / 2f, Math.max(open, close), e.getX() + BODY_WIDTH / 2f, Math.min(open, close)
        };
        mChart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(pts);
        return new float[]{pts[0], pts[1], pts[3], pts[4], pts[5], pts[6], pts[7]};
    }

    protected void drawDataSet(Canvas c, CandleDataSet set) {
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        for (int i = 0; i < revealedCount(set.getEntryCount()); i++) {
            float[] p = candlePixels(set.getEntryForIndex(i));
            mRenderPaint.setColor(set.getColor(i));
            mRenderPaint.setStyle(Paint.Style.STROKE);
            c.drawLine(p[0], p[1], p[0], p[2], mRenderPaint);
            mRenderPaint.setStyle(Paint.Style.FILL);
            // Every body is filled in the set colour; by default the library outlines rising
            // candles and fills falling ones.
            c.drawRect(p[3], p[4], p[5], Math.max(p[6], p[4] + 1f), mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        CandleData data = mChart.getData();
        if (data == null) {
            return;
        }
        float gap = Utils.convertDpToPixel(4f);
        for (CandleDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            for (int i = 0; i < revealedCount(set.getEntryCount()); i++) {
                CandleEntry e = set.getEntryForIndex(i);
                float[] p = candlePixels(e);
                drawValue(c, set, e.getHigh(), p[0], p[1] - gap);
            }
        }
    }
}
