package com.tortevo.mobile.dashboard3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.graphics.ColorUtils;

import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory;

/**
 * The dashboard's branded drawables and colours: the header gradient, the image tiles' overlay and the
 * bottom bar's selected and unselected tab colours.
 */
public final class Dashboard3DrawableFactory {

    private static final int UNSELECTED_TAB_COLOR = Color.rgb(0x75, 0x75, 0x75);

    private Dashboard3DrawableFactory() {
    }

    public static Drawable getBgGradientDrawable(Context context) {
        int main = BrandingColorFactory.getMainDynamicColor(context);
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{main, ColorUtils.blendARGB(main, Color.WHITE, 0.3f)});
    }

    /**
     * Darkens the bottom of an image tile so that its white title stays readable.
     */
    public static Drawable getDefaultWidgetImageForegroundGradient(Context context) {
        return new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                new int[]{Color.argb(0xB0, 0, 0, 0), Color.TRANSPARENT});
    }

    public static ColorStateList getBottomBarItemIconSelectorColors(Context context) {
        return selector(BrandingColorFactory.getMainDynamicColor(context));
    }

    public static ColorStateList getBottomBarItemTextSelectorColors(Context context) {
        return selector(BrandingColorFactory.getMainDynamicColor(context));
    }

    private static ColorStateList selector(int selectedColor) {
        return new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{selectedColor, UNSELECTED_TAB_COLOR});
    }
}
