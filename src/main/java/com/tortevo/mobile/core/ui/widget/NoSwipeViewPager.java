package com.tortevo.mobile.core.ui.widget;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class NoSwipeViewPager extends androidx.viewpager.widget.ViewPager {
    public NoSwipeViewPager(android.content.Context context) {
        super(context);
    }

    public NoSwipeViewPager(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
