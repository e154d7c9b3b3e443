/*
 * Builds a flat background for course details in the theme's colorPrimary, or in dark grey when
 * the context's theme does not resolve that attribute.
 */
package com.tortevo.mobile.preventioncourses.util;

public final class CoursesDrawableFactory {
    private CoursesDrawableFactory() {
    }

    public static android.graphics.drawable.Drawable getCourseDetailsImageBg(android.content.Context arg0) {
        return new android.graphics.drawable.ColorDrawable(com.google.android.material.color.MaterialColors.getColor(arg0, androidx.appcompat.R.attr.colorPrimary, android.graphics.Color.DKGRAY));
    }
}
