/*
 * Static helpers that do nothing when given a null action bar, context or menu. They tint icons
 * with the branded action bar text colour so the icons match the toolbar.
 */
package com.tortevo.mobile.core.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory;

/**
 * Small action bar helpers: the Up button, and menu icons tinted in the brand's action bar text colour.
 */
public final class ActionBarUtils {

    /**
     * The private constructor allows only static use.
     */
    private ActionBarUtils() {
    }

    public static void displayHomeAsUpButton(ActionBar actionBar) {
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    public static void setHomeAsUpIndicator(ActionBar actionBar, Context context, int drawableResId) {
        if (actionBar != null) {
            Drawable icon = androidx.core.content.ContextCompat.getDrawable(context, drawableResId);
            if (icon != null) {
                // mutate gives this drawable its own state, so the colour filter does not change
                // other uses of the same resource.
                icon.mutate().setColorFilter(BrandingColorFactory.getActionbarTextDynamicColor(context), PorterDuff.Mode.SRC_ATOP);
            }
            // A null icon reaches setHomeAsUpIndicator, which then falls back to the theme's
            // default indicator.
            actionBar.setHomeAsUpIndicator(icon);
        }
    }

    public static void setTitle(ActionBar actionBar, CharSequence title) {
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    public static void tintMenuItems(Context context, Menu menu) {
        if (context == null || menu == null) {
            return;
        }
        int color = BrandingColorFactory.getActionbarTextDynamicColor(context);
        // Only top-level items are tinted; items without an icon are left alone.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            Drawable icon = item.getIcon();
            if (icon != null) {
                icon.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }
}
