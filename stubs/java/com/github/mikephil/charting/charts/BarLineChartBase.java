// Stand-in for MPAndroidChart's BarLineChartBase (not served): a chart with an x axis and left/right
// y axes. It shows an x window of the data (all of it, or at most the visible range set), which a
// finger can drag; a tap highlights the nearest entry and shows the marker there. Drawing is plain:
// grid, axes, data through the renderer, values, labels, border, marker.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.renderer.AxisRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    protected YAxisRenderer mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
    protected YAxisRenderer mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);

    protected boolean mDrawGridBackground;
    protected boolean mDragEnabled = true;
    protected boolean mScaleEnabled = true;
    protected boolean mPinchZoomEnabled;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mDragDecelerationEnabled = true;
    protected boolean mDrawBorders;
    protected final Paint mGridBackgroundPaint = new Paint();
    protected final Paint mBorderPaint = new Paint();
    protected int mBorderColor = Color.BLACK;
    protected float mBorderWidth = 1f;

    private boolean mCustomViewPortEnabled;
    private float mOffsetLeft;
    private float mOffsetTop;
    private float mOffsetRight;
    private float mOffsetBottom;

    protected float mXChartMin;
    protected float mXChartMax;
    private float mVisibleXRangeMaximum;
    private float mViewXMin = Float.NaN;

    private OnChartGestureListener mGestureListener;
    private ChartTouchListener.ChartGesture mLastGesture = ChartTouchListener.ChartGesture.NONE;
    private float mTouchStartX;
    private float mTouchStartY;
    private float mLastTouchX;
    private float mLastTouchY;
    private boolean mDragging;

    public BarLineChartBase(Context context) {
        super(context);
        setUpPaints();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpPaints();
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setUpPaints();
    }

    private void setUpPaints() {
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
    }

    // ---- data and ranges ----

    @Override
    public void notifyDataSetChanged() {
        calcMinMax();
    }

    /** Half a unit of x space on each side that the data's own x range gets (bars need it). */
    protected float getXRangePadding() {
        return 0f;
    }

    protected void calcMinMax() {
        if (!hasData()) {
            return;
        }
        float padding = getXRangePadding();
        mXAxis.calculate(mData.getXMin() - padding, mData.getXMax() + padding);
        // Both y axes here take the min and max of all data sets, whereas MPAndroidChart gives
        // each axis only the sets that depend on it.
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        mXChartMin = mXAxis.getAxisMinimum();
        mXChartMax = mXAxis.getAxisMaximum();
        clampWindow();
    }

    private float visibleXRange() {
        float full = mXChartMax - mXChartMin;
        return mVisibleXRangeMaximum > 0f ? Math.min(full, mVisibleXRangeMaximum) : full;
    }

    private void clampWindow() {
        if (Float.isNaN(mViewXMin)) {
            mViewXMin = mXChartMin;
        }
        mViewXMin = Math.max(mXChartMin, Math.min(mViewXMin, mXChartMax - visibleXRange()));
    }

    public float getLowestVisibleX() {
        return Float.isNaN(mViewXMin) ? mXChartMin : mViewXMin;
    }

    public float getHighestVisibleX() {
        return getLowestVisibleX() + visibleXRange();
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        clampWindow();
        invalidate();
    }

    /** Moves the left side of the shown x window to {@code xValue}. */
    public void moveViewToX(float xValue) {
        mViewXMin = xValue;
        clampWindow();
        invalidate();
    }

    /** Shows all the data again. */
    public void fitScreen() {
        mVisibleXRangeMaximum = 0f;
        mViewXMin = mXChartMin;
        invalidate();
    }

    // ---- view port ----

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPortEnabled = true;
        mOffsetLeft = left;
        mOffsetTop = top;
        mOffsetRight = right;
        mOffsetBottom = bottom;
        invalidate();
    }

    private float widestLabel(AxisBase axis) {
        Paint paint = new Paint();
        paint.setTextSize(Utils.convertDpToPixel(axis.getTextSize()));
        paint.setTypeface(axis.getTypeface());
        float widest = 0f;
        for (int i = 0; i < axis.mEntryCount; i++) {
            widest = Math.max(widest, paint.measureText(axis.getFormattedLabel(i)));
        }
        return widest;
    }

    private static float labelHeight(AxisBase axis) {
        Paint paint = new Paint();
        paint.setTextSize(Utils.convertDpToPixel(axis.getTextSize()));
        paint.setTypeface(axis.getTypeface());
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    protected void prepareViewPort() {
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mAxisRendererLeft.computeAxis(mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMaximum());
        mAxisRendererRight.computeAxis(mAxisRight.getAxisMinimum(), mAxisRight.getAxisMaximum());
        if (mCustomViewPortEnabled) {
            mViewPortHandler.restrainViewPort(mOffsetLeft, mOffsetTop, mOffsetRight, mOffsetBottom);
        } else {
            // The base margin here is 10dp, whereas MPAndroidChart's default minimum offset is
            // 15dp.
            float base = Utils.convertDpToPixel(10f);
            float left = base + Utils.convertDpToPixel(mExtraLeftOffset);
            float right = base + Utils.convertDpToPixel(mExtraRightOffset);
            float top = base;
            float bottom = base + Utils.convertDpToPixel(mExtraBottomOffset);
            if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabels()) {
                left += widestLabel(mAxisLeft) + Utils.convertDpToPixel(mAxisLeft.getXOffset());
            }
            if (mAxisRight.isEnabled() && mAxisRight.isDrawLabels()) {
                right += widestLabel(mAxisRight) + Utils.convertDpToPixel(mAxisRight.getXOffset());
            }
            if (mXAxis.isEnabled() && mXAxis.isDrawLabels()) {
                float height = labelHeight(mXAxis) + Utils.convertDpToPixel(mXAxis.getYOffset());
                // Every position but BOTTOM adds the label height to the top here, whereas
                // MPAndroidChart pads both sides for BOTH_SIDED and neither side for the INSIDE
                // positions.
                if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                    bottom += height;
                } else {
                    top += height;
                }
            }
            mViewPortHandler.restrainViewPort(left, top, right, bottom);
        }
        float xMin = getLowestVisibleX();
        float xRange = visibleXRange();
        mLeftAxisTransformer.prepareValueRange(xMin, xRange,
                mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum());
        mRightAxisTransformer.prepareValueRange(xMin, xRange,
                mAxisRight.getAxisMinimum(), mAxisRight.getAxisMaximum() - mAxisRight.getAxisMinimum());
        mXAxisRenderer.computeAxis(xMin, xMin + xRange);
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        // This draw pass draws no legend and no description, whereas MPAndroidChart's
        // BarLineChartBase draws both.
        if (!hasData()) {
            super.onDraw(canvas);
            return;
        }
        prepareViewPort();
        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        AxisRenderer[] axisRenderers = {mXAxisRenderer, mAxisRendererLeft, mAxisRendererRight};
        for (AxisRenderer renderer : axisRenderers) {
            renderer.renderAxisLine(canvas);
        }
        for (AxisRenderer renderer : axisRenderers) {
            renderer.renderGridLines(canvas);
        }
        int saveId = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
        }
        float[] highlighted = highlightedPixel();
        if (highlighted != null && mRenderer != null) {
            mRenderer.drawHighlighted(canvas, mData.getDataSetByIndex(mHighlight.getDataSetIndex()),
                    highlighted[0], highlighted[1]);
        }
        canvas.restoreToCount(saveId);
        if (mRenderer != null) {
            mRenderer.drawValues(canvas);
        }
        for (AxisRenderer renderer : axisRenderers) {
            renderer.renderAxisLabels(canvas);
        }
        if (mDrawBorders) {
            mBorderPaint.setColor(mBorderColor);
            mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(mBorderWidth));
            canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
        }
        // The marker is drawn even when the highlighted point lies outside the content area,
        // whereas MPAndroidChart skips a marker whose point is out of bounds.
        if (highlighted != null && mDrawMarkers && mMarker != null) {
            mMarker.refreshContent(highlightedEntry(), mHighlight);
            mMarker.draw(canvas, highlighted[0], highlighted[1]);
        }
    }


    private Entry highlightedEntry() {
        if (mHighlight == null || !hasData()) {
            return null;
        }
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        if (set == null) {
            return null;
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == mHighlight.getX() && e.getY() == mHighlight.getY()) {
                return e;
            }
        }
        return null;
    }

    private float[] highlightedPixel() {
        Entry e = highlightedEntry();
        if (e == null) {
            return null;
        }
        float[] pts = {e.getX(), e.getY()};
        // The left axis transformer maps every data set, here and in highlightAt, whereas
        // MPAndroidChart uses the transformer of each set's own axis.
        mLeftAxisTransformer.pointValuesToPixel(pts);
        return pts;
    }

    // ---- touch ----

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        mGestureListener = listener;
    }

    /** Highlights the entry nearest to the pixel (by x, then y); a tap on the highlighted one clears it. */
    private void highlightAt(float px, float py, boolean toggle) {
        float[] value = {px, py};
        mLeftAxisTransformer.pixelsToValue(value);
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = Math.abs(e.getX() - value[0]);
                float dy = Math.abs(e.getY() - value[1]);
                if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        if (toggle && best != null && mHighlight != null && mHighlight.getDataSetIndex() == best.getDataSetIndex()
                && mHighlight.getX() == best.getX() && mHighlight.getY() == best.getY()) {
            best = null;
        }
        mHighlight = best;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || !hasData()) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartX = x;
                mTouchStartY = y;
                mLastTouchX = x;
                mLastTouchY = y;
                mDragging = false;
                mLastGesture = ChartTouchListener.ChartGesture.NONE;
                if (mGestureListener != null) {
                    mGestureListener.onChartGestureStart(event, mLastGesture);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.hypot(x - mTouchStartX, y - mTouchStartY)
                        > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mDragging = true;
                    ViewParent parent = getParent();
                    if (mDragEnabled && parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (mDragging) {
                    if (mDragEnabled) {
                        float dX = x - mLastTouchX;
                        float dY = y - mLastTouchY;
                        float perPixel = visibleXRange() / Math.max(1f, mViewPortHandler.contentWidth());
                        mViewXMin = getLowestVisibleX() - dX * perPixel;
                        clampWindow();
                        mLastGesture = ChartTouchListener.ChartGesture.DRAG;
                        if (mGestureListener != null) {
                            mGestureListener.onChartTranslate(event, dX, dY);
                        }
                        invalidate();
                    } else if (mHighlightPerDragEnabled) {
                        highlightAt(x, y, false);
                    }
                }
                mLastTouchX = x;
                mLastTouchY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    highlightAt(x, y, true);
                    mLastGesture = ChartTouchListener.ChartGesture.SINGLE_TAP;
                    performClick();
                }
                // A tap reaches the gesture listener only through onChartGestureEnd with
                // SINGLE_TAP. Unlike MPAndroidChart, this stub never calls onChartSingleTapped.
                if (mGestureListener != null) {
                    mGestureListener.onChartGestureEnd(event, mLastGesture);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mGestureListener != null) {
                    mGestureListener.onChartGestureEnd(event, mLastGesture);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    // ---- settings ----

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public void setRendererLeftYAxis(YAxisRenderer renderer) {
        mAxisRendererLeft = renderer;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /** Kept; the stand-in has no zoom gestures. */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    /** Kept; the stand-in has no zoom gestures. */
    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    /** Kept; the stand-in has no zoom gestures. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isDragDecelerationEnabled() {
        return mDragDecelerationEnabled;
    }

    /** Kept; a drag in the stand-in stops when the finger does. */
    public void setDragDecelerationEnabled(boolean enabled) {
        mDragDecelerationEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    public float getBorderWidth() {
        return mBorderWidth;
    }

    /** Border width in dp. */
    public void setBorderWidth(float width) {
        mBorderWidth = width;
    }
}
