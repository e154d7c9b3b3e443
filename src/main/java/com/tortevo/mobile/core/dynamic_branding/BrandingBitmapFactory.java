package com.tortevo.mobile.core.dynamic_branding;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public final class BrandingBitmapFactory {
    private BrandingBitmapFactory() {
    }

    public static Object getDashboard3Logo(android.content.Context arg0) {
        return null;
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
