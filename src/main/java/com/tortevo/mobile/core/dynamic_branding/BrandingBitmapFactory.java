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
}
