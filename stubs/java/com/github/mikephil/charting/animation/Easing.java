// Stand-in for MPAndroidChart's Easing (not served): the easing curves the code animates with.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/**
 * Defines only two curves; MPAndroidChart's Easing has many more.
 */
public class Easing {

    public interface EasingFunction extends TimeInterpolator {
        @Override
        float getInterpolation(float input);
    }

    public static final EasingFunction EaseInOutExpo = t -> {
        if (t <= 0f) {
            return 0f;
        }
        if (t >= 1f) {
            return 1f;
        }
        return t < 0.5f
                ? (float) Math.pow(2, 20 * t - 10) / 2f
                : (2f - (float) Math.pow(2, -20 * t + 10)) / 2f;
    };

    public static final EasingFunction EaseOutQuart = t -> 1f - (float) Math.pow(1f - t, 4);
}
