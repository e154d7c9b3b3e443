/*
 * Gives a flat drawable in the theme's colorPrimary, or in dark gray when the context's theme does
 * not resolve that attribute.
 */
package com.tortevo.mobile.core.dynamic_branding;

public final class AppDrawableFactory {
    private AppDrawableFactory() {
    }

    public static android.graphics.drawable.Drawable bgDashboardSideMenuEdit(android.content.Context arg0) {
        return new android.graphics.drawable.ColorDrawable(com.google.android.material.color.MaterialColors.getColor(arg0, androidx.appcompat.R.attr.colorPrimary, android.graphics.Color.DKGRAY));
    }
}
