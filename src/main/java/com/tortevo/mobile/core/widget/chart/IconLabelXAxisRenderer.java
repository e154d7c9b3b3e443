/*
 * X axis renderer that hides the final label and grid line and draws an optional icon at the
 * bottom-right corner of the chart content. It lowers the axis entry count around each call to the
 * base drawing code and restores it straight after.
 */
package com.tortevo.mobile.core.widget.chart;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class IconLabelXAxisRenderer extends XAxisRenderer {

    private final Drawable axisIcon;

    public IconLabelXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis,
                                  Transformer trans, Drawable axisIcon)
    {
        super(viewPortHandler, xAxis, trans);
        this.axisIcon = axisIcon;
    }

    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        // The count is restored at once so later layout and drawing see the real entry count.
        mAxis.mEntryCount--;
        super.drawLabels(c, pos, anchor);
        mAxis.mEntryCount++;
        drawAxisIcon(c);
    }

    protected void drawAxisIcon(Canvas c) {
        if (axisIcon != null) {
            // Right-aligns the icon with the content area, its top on the content's bottom edge;
            // with contentRight 300 and a 24 px wide icon the bounds span x 276 to 300.
            int left = (int)mViewPortHandler.contentRight() - axisIcon.getIntrinsicWidth();
            int top = (int)mViewPortHandler.contentBottom();

            axisIcon.setBounds(left, top, left + axisIcon.getIntrinsicWidth(), top + axisIcon.getIntrinsicHeight());
            axisIcon.draw(c);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        //remove the last value
        mAxis.mEntryCount--;
        super.renderGridLines(c);
        //restore value
        mAxis.mEntryCount++;
    }

}
