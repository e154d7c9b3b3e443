/*
 * Draws a ticket-style tear over the card's children: the setters store visibility and a height
 * percent and invalidate, and dispatchDraw places a dashed line and two edge notches at that
 * height.
 */
package com.tortevo.mobile.guest_pass.main.view;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import com.tortevo.mobile.core.util.UIUtils;

/**
 * The card of an active guest pass. When the barcode shows, the card is "torn" like a ticket at the given height
 * (percent of the card's height): a dashed line with a half-circle notch at each edge.
 */
public class ActiveGuestPassView extends android.widget.FrameLayout {

    private final Paint notchPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean scallopVisible;
    private float scallopPercent;

    public ActiveGuestPassView(android.content.Context context) {
        super(context);
        init();
    }

    public ActiveGuestPassView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        notchPaint.setColor(0xFFFFFFFF);
        linePaint.setColor(0x66FFFFFF);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(UIUtils.dpToPx(1));
        // Dashes are 6 dp long with 4 dp gaps, converted to pixels once at init.
        linePaint.setPathEffect(new DashPathEffect(new float[]{UIUtils.dpToPx(6), UIUtils.dpToPx(4)}, 0));
    }

    public void setScallopVisible(boolean visible) {
        scallopVisible = visible;
        invalidate();
    }

    public boolean isScallopVisible() {
        return scallopVisible;
    }

    public void setScallopPercent(float percent) {
        // Clamped to 0..100, so 150 stores 100 and -5 stores 0.
        scallopPercent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    public float getScallopPercent() {
        return scallopPercent;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Skipped while hidden or before layout has given the view a height.
        if (!scallopVisible || getHeight() == 0) {
            return;
        }
        // A 400 px card at 60 percent puts the tear at y = 240.
        float y = getHeight() * scallopPercent / 100f;
        float radius = UIUtils.dpToPx(10);
        // The line stops two radii in from each side, which leaves it one radius short of each
        // notch.
        canvas.drawLine(radius * 2, y, getWidth() - radius * 2, y, linePaint);
        // Centred on the edges, so only the inner half of each circle falls inside the view.
        canvas.drawCircle(0, y, radius, notchPaint);
        canvas.drawCircle(getWidth(), y, radius, notchPaint);
    }
}
