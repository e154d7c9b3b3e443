/*
 * Adds nothing to WrapContentHeightViewPager: each constructor only hands its context and
 * attributes to the matching super constructor.
 */
package com.tortevo.mobile.core.ui.widget;

public class NoSwipeViewPager extends com.tortevo.mobile.core.widget.WrapContentHeightViewPager {
    public NoSwipeViewPager(android.content.Context context) {
        super(context);
    }

    public NoSwipeViewPager(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
