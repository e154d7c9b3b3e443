/*
 * Builds drawables from BrandingColorFactory's colours: solid fills, icons recoloured through a
 * filter, a pressed-state list and rounded rectangles. Colours are read when a drawable is built,
 * so a later setBrandColors affects only drawables built afterwards.
 */
package com.tortevo.mobile.core.dynamic_branding;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.core.content.ContextCompat;

import com.tortevo.mobile.R;

/**
 * The brand's drawables: the app's art tinted or filled with the brand's colours.
 */
public final class BrandingDrawableFactory {

    private BrandingDrawableFactory() {
    }

    /**
     * Uses the same resource as getDashboardBackgroundImageDrawable, with no brand colour applied.
     */
    public static Drawable getSplashBackground(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.splash_background);
    }

    public static Drawable getActionBarBackgroundDynamicColorDrawable(Context context) {
        return new ColorDrawable(BrandingColorFactory.getActionBarBackgroundDynamicColor(context));
    }

    public static Drawable getActionbarTextDynamicColorDrawable(Context context) {
        return new ColorDrawable(BrandingColorFactory.getActionbarTextDynamicColor(context));
    }

    public static Drawable getBrandedSolidBg(Context context) {
        return new ColorDrawable(BrandingColorFactory.getMainDynamicColor(context));
    }

    public static Drawable getBrandedIcon(Context context, int drawableResId) {
        return getBrandedIcon(context, ContextCompat.getDrawable(context, drawableResId));
    }

    /**
     * A null icon gives null, so callers of the resource-id form must handle null as well.
     */
    public static Drawable getBrandedIcon(Context context, Drawable icon) {
        if (icon == null) {
            return null;
        }
        // mutate gives this drawable its own state, so the filter does not recolour other
        // drawables loaded from the same resource.
        Drawable drawable = icon.mutate();
        // SRC_ATOP keeps the icon's alpha: opaque pixels take the brand colour, and transparent
        // ones stay transparent.
        drawable.setColorFilter(BrandingColorFactory.getMainDynamicColor(context), PorterDuff.Mode.SRC_ATOP);
        return drawable;
    }

    public static Drawable getBrandedErrorIcon(Context context) {
        return getBrandedIcon(context, R.drawable.ic_error);
    }

    public static Drawable getBrandedEmptyIcon(Context context) {
        return getBrandedIcon(context, R.drawable.ic_empty);
    }

    public static Drawable getBrandedPrivacyPolicyIcon(Context context) {
        return getBrandedIcon(context, R.drawable.ic_privacy_policy);
    }

    public static Drawable getDashboardLogoDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.brand_logo);
    }

    public static Drawable getDashboardBackgroundImageDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.splash_background);
    }

    /**
     * A list row background: transparent, in the brand's light colour while pressed.
     */
    public static Drawable getDashboard2DrawerItemBackground(Context context) {
        // Order matters here. The first matching state set wins, and the empty set matches every
        // state, so it must come last or the pressed colour would never show.
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(BrandingColorFactory.getMainLightColor(context)));
        // Colour 0 is fully transparent.
        drawable.addState(new int[]{}, new ColorDrawable(0));
        return drawable;
    }

    public static Drawable getExerciseCountBg(Context context) {
        return rounded(BrandingColorFactory.getMainDynamicColor(context), context);
    }

    public static Drawable getInactiveTrainerNotesBg(Context context) {
        return rounded(BrandingColorFactory.getMainLightColor(context), context);
    }

    /**
     * An unstroked rectangle filled with the colour. Each call makes a new drawable, so callers
     * may change it freely.
     */
    private static Drawable rounded(int color, Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // This is 8 dp in pixels: at density 2.0 the radius is 16 px.
        drawable.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        return drawable;
    }
}
