package com.tortevo.mobile.core.dynamic_branding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.tortevo.mobile.R;

/**
 * The brand's pictures as bitmaps.
 */
public final class BrandingBitmapFactory {

    private static final int LOGO_SIZE_PX = 256;

    private BrandingBitmapFactory() {
    }

    /**
     * The logo the dashboard shows above its first tab (and while a tab's own image loads).
     */
    public static Bitmap getDashboard3Logo(Context context) {
        Drawable logo = ContextCompat.getDrawable(context, R.drawable.ic_dashboard3_logo);
        Bitmap bitmap = Bitmap.createBitmap(LOGO_SIZE_PX, LOGO_SIZE_PX, Bitmap.Config.ARGB_8888);
        if (logo != null) {
            logo.setBounds(0, 0, LOGO_SIZE_PX, LOGO_SIZE_PX);
            logo.draw(new Canvas(bitmap));
        }
        return bitmap;
    }

    /**
     * The large icon of the app's system notifications: the brand logo drawn on a mutable bitmap.
     */
    public static android.graphics.Bitmap getNotificationLargeIcon(android.content.Context context) {
        android.graphics.drawable.Drawable logo = androidx.core.content.ContextCompat.getDrawable(context,
                com.tortevo.mobile.R.drawable.brand_logo);
        int size = context.getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.ARGB_8888);
        if (logo != null) {
            android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
            logo.setBounds(0, 0, size, size);
            logo.draw(canvas);
        }
        return bitmap;
    }
}
