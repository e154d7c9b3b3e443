// Stand-in for MPAndroidChart's DataRenderer (not served): draws a chart's data sets, their value
// texts and the highlight lines; subclasses draw one kind of data.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Locale;

public abstract class DataRenderer {

    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setColor(Color.DKGRAY);
        mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    public abstract void drawData(Canvas c);

    public abstract void drawValues(Canvas c);

    /** Draws the data set's highlight lines through the highlighted point at x/y pixels. */
    public void drawHighlighted(Canvas c, IDataSet<?> set, float x, float y) {
        if (set.isVerticalHighlightIndicatorEnabled()) {
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mHighlightPaint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mHighlightPaint);
        }
    }

    /** Draws one value text centred on x with its baseline at y, in the data set's value style. */
    protected void drawValue(Canvas c, IDataSet<?> set, float value, float x, float y) {
        if (x < mViewPortHandler.contentLeft() || x > mViewPortHandler.contentRight()) {
            return;
        }
        mValuePaint.setColor(set.getValueTextColor());
        mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
        Typeface typeface = set.getValueTypeface();
        mValuePaint.setTypeface(typeface);
        String text = value == Math.rint(value)
                ? String.valueOf((long) value)
                : String.format(Locale.getDefault(), "%.1f", value);
        c.drawText(text, x - mValuePaint.measureText(text) / 2f, y, mValuePaint);
    }

    /** How many of a data set's entries the x reveal animation shows so far. */
    protected int revealedCount(int entryCount) {
        return Math.min(entryCount, (int) Math.ceil(entryCount * mAnimator.getPhaseX()));
    }

    /** A value moved toward {@code base} by the y reveal animation. */
    protected float revealedY(float y, float base) {
        return base + (y - base) * mAnimator.getPhaseY();
    }
}
