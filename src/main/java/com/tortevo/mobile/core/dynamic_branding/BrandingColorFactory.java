package com.tortevo.mobile.core.dynamic_branding;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public final class BrandingColorFactory {
    private BrandingColorFactory() {
    }

    public static int getMainDynamicColor(android.content.Context arg0) {
        return com.google.android.material.color.MaterialColors.getColor(arg0, androidx.appcompat.R.attr.colorPrimary, android.graphics.Color.DKGRAY);
    }

    public static int getMainLightColor(android.content.Context arg0) {
        return com.google.android.material.color.MaterialColors.getColor(arg0, androidx.appcompat.R.attr.colorPrimary, android.graphics.Color.DKGRAY);
    }

    public static int formHintColor(android.content.Context arg0) {
        return com.google.android.material.color.MaterialColors.getColor(arg0, androidx.appcompat.R.attr.colorPrimary, android.graphics.Color.DKGRAY);
    }

    public static int formFloatingHintColor(android.content.Context arg0) {
        return com.google.android.material.color.MaterialColors.getColor(arg0, androidx.appcompat.R.attr.colorPrimary, android.graphics.Color.DKGRAY);
    }

    public static int getActionBarBackgroundDynamicColor(android.content.Context arg0) {
        return com.google.android.material.color.MaterialColors.getColor(arg0, androidx.appcompat.R.attr.colorPrimary, android.graphics.Color.DKGRAY);
    }

    public static int getActionbarTextDynamicColor(android.content.Context arg0) {
        return com.google.android.material.color.MaterialColors.getColor(arg0, androidx.appcompat.R.attr.colorPrimary, android.graphics.Color.DKGRAY);
    }

    public static int getTextLinkGray(android.content.Context arg0) {
        return com.google.android.material.color.MaterialColors.getColor(arg0, androidx.appcompat.R.attr.colorPrimary, android.graphics.Color.DKGRAY);
    }

    public static int getButtonDynamicText(android.content.Context arg0) {
        return com.google.android.material.color.MaterialColors.getColor(arg0, androidx.appcompat.R.attr.colorPrimary, android.graphics.Color.DKGRAY);
    }

    public static int getSecondaryDynamicColor(android.content.Context arg0) {
        return com.google.android.material.color.MaterialColors.getColor(arg0, androidx.appcompat.R.attr.colorPrimary, android.graphics.Color.DKGRAY);
    }

    public static int getSecondaryButtonTextColor(android.content.Context arg0) {
        return com.google.android.material.color.MaterialColors.getColor(arg0, androidx.appcompat.R.attr.colorPrimary, android.graphics.Color.DKGRAY);
    }
}
