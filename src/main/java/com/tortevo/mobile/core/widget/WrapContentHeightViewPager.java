package com.tortevo.mobile.core.widget;

public class WrapContentHeightViewPager extends androidx.viewpager.widget.ViewPager {
    public WrapContentHeightViewPager(android.content.Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
