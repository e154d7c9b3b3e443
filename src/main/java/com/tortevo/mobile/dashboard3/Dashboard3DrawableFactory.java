package com.tortevo.mobile.dashboard3;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public final class Dashboard3DrawableFactory {
    private Dashboard3DrawableFactory() {
    }

    public static android.graphics.drawable.Drawable getBgGradientDrawable(android.content.Context arg0) {
        return new android.graphics.drawable.ColorDrawable(com.google.android.material.color.MaterialColors.getColor(arg0, androidx.appcompat.R.attr.colorPrimary, android.graphics.Color.DKGRAY));
    }

    public static android.graphics.drawable.Drawable getDefaultWidgetImageForegroundGradient(android.content.Context arg0) {
        return new android.graphics.drawable.ColorDrawable(com.google.android.material.color.MaterialColors.getColor(arg0, androidx.appcompat.R.attr.colorPrimary, android.graphics.Color.DKGRAY));
    }
}
