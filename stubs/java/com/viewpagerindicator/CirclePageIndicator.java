// Stand-in for ViewPagerIndicator's CirclePageIndicator (not served): a plain view that the e-gym app
// tour layout holds under its pager; the app calls none of its members, so it only draws nothing.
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
