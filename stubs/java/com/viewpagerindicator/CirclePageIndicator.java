// Stand-in for ViewPagerIndicator's CirclePageIndicator (not served): the e-gym app tour layout holds one
// under its pager. The app calls none of its members and hands it no pager, so it is an empty view.
package com.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CirclePageIndicator extends View {
    public CirclePageIndicator(Context context) {
        super(context);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
