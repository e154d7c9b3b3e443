package com.tortevo.mobile.core.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;

/**
 * Screen sizes and unit conversions for code that lays views out by hand.
 */
public final class UIUtils {

    private UIUtils() {
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * A colour is dark when its perceived brightness (ITU-R BT.601 weights) is below the middle.
     */
    public static boolean isColorDark(int color) {
        double brightness = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return brightness < 0.5;
    }

    /**
     * The colour with its alpha set to the given percent (0: transparent, 100: opaque).
     */
    public static int setColorAlpha(int color, int alphaPercent) {
        int alpha = Math.round(Math.max(0, Math.min(100, alphaPercent)) * 255 / 100f);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    private static DisplayMetrics metrics(Context context) {
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    /**
     * @return the image path as an absolute URL (a relative one on the backend)
     */
    public static String getAbsoluteDensityPath(android.content.Context context, String path) {
        return com.tortevo.mobile.core.TortevoUrl.getIconUrl(context, path);
    }

    public static void setTabLayoutScrollable(com.google.android.material.tabs.TabLayout tabLayout, boolean scrollable) {
        tabLayout.setTabMode(scrollable ? com.google.android.material.tabs.TabLayout.MODE_SCROLLABLE
                : com.google.android.material.tabs.TabLayout.MODE_FIXED);
    }
}
