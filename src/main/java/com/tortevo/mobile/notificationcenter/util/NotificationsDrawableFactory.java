/*
 * Static helpers, each returning a new ColorDrawable filled with the context theme's colorPrimary.
 * Color.DKGRAY is used when the theme does not resolve that attribute. All three produce the same
 * color. Each call makes a fresh instance, so one caller changing its drawable does not affect
 * another caller's drawable.
 */
package com.tortevo.mobile.notificationcenter.util;

public final class NotificationsDrawableFactory {
    /**
     * A private constructor, so the class is used only through its static methods.
     */
    private NotificationsDrawableFactory() {
    }

    public static android.graphics.drawable.Drawable getBrandedNotificationsDrawable(android.content.Context arg0) {
        return new android.graphics.drawable.ColorDrawable(com.google.android.material.color.MaterialColors.getColor(arg0, androidx.appcompat.R.attr.colorPrimary, android.graphics.Color.DKGRAY));
    }

    public static android.graphics.drawable.Drawable getNotificationCenterRequestIconBg(android.content.Context arg0) {
        return new android.graphics.drawable.ColorDrawable(com.google.android.material.color.MaterialColors.getColor(arg0, androidx.appcompat.R.attr.colorPrimary, android.graphics.Color.DKGRAY));
    }

    public static android.graphics.drawable.Drawable getWidgetRequestIconBg(android.content.Context arg0) {
        return new android.graphics.drawable.ColorDrawable(com.google.android.material.color.MaterialColors.getColor(arg0, androidx.appcompat.R.attr.colorPrimary, android.graphics.Color.DKGRAY));
    }
}
