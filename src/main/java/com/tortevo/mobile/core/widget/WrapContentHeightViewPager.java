/*
 * Measures every attached page with unlimited height whenever the parent does not fix the pager's
 * height. The pager then measures itself at exactly the tallest page's height.
 */
package com.tortevo.mobile.core.widget;

public class WrapContentHeightViewPager extends androidx.viewpager.widget.ViewPager {
    public WrapContentHeightViewPager(android.content.Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    /** Without a fixed height (wrap_content, in a scrolling page) the pager takes its tallest page's height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                android.view.View child = getChildAt(i);
                // An unspecified height lets each page report its full height at the pager's
                // width. Only pages attached as children count, and with none the height is 0.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
