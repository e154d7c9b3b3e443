package com.tortevo.mobile.core.ui.widget;

public class NoSwipeViewPager extends androidx.viewpager.widget.ViewPager {
    public NoSwipeViewPager(android.content.Context context) {
        super(context);
    }

    public NoSwipeViewPager(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
