package com.tortevo.mobile.core.dynamic_branding;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public final class BrandingDrawableFactory {
    private BrandingDrawableFactory() {
    }

    public static android.graphics.drawable.Drawable getBrandedErrorIcon(android.content.Context arg0) {
        return new android.graphics.drawable.ColorDrawable(com.google.android.material.color.MaterialColors.getColor(arg0, androidx.appcompat.R.attr.colorPrimary, android.graphics.Color.DKGRAY));
    }

    public static android.graphics.drawable.Drawable getActionBarBackgroundDynamicColorDrawable(android.content.Context arg0) {
        return new android.graphics.drawable.ColorDrawable(com.google.android.material.color.MaterialColors.getColor(arg0, androidx.appcompat.R.attr.colorPrimary, android.graphics.Color.DKGRAY));
    }

    public static android.graphics.drawable.Drawable getBrandedEmptyIcon(android.content.Context arg0) {
        return new android.graphics.drawable.ColorDrawable(com.google.android.material.color.MaterialColors.getColor(arg0, androidx.appcompat.R.attr.colorPrimary, android.graphics.Color.DKGRAY));
    }

    public static android.graphics.drawable.Drawable getBrandedPrivacyPolicyIcon(android.content.Context arg0) {
        return new android.graphics.drawable.ColorDrawable(com.google.android.material.color.MaterialColors.getColor(arg0, androidx.appcompat.R.attr.colorPrimary, android.graphics.Color.DKGRAY));
    }

    public static android.graphics.drawable.Drawable getDashboardBackgroundImageDrawable(android.content.Context arg0) {
        return new android.graphics.drawable.ColorDrawable(com.google.android.material.color.MaterialColors.getColor(arg0, androidx.appcompat.R.attr.colorPrimary, android.graphics.Color.DKGRAY));
    }

    public static android.graphics.drawable.Drawable getDashboard2DrawerItemBackground(android.content.Context arg0) {
        return new android.graphics.drawable.ColorDrawable(com.google.android.material.color.MaterialColors.getColor(arg0, androidx.appcompat.R.attr.colorPrimary, android.graphics.Color.DKGRAY));
    }

    public static android.graphics.drawable.Drawable getActionbarTextDynamicColorDrawable(android.content.Context arg0) {
        return new android.graphics.drawable.ColorDrawable(com.google.android.material.color.MaterialColors.getColor(arg0, androidx.appcompat.R.attr.colorPrimary, android.graphics.Color.DKGRAY));
    }
}
