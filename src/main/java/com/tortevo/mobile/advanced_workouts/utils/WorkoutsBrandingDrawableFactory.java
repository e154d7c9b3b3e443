package com.tortevo.mobile.advanced_workouts.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.google.android.material.color.MaterialColors;

public final class WorkoutsBrandingDrawableFactory {
    private WorkoutsBrandingDrawableFactory() {
    }

    /** Rounded background in the brand colour, behind an expanded exercise's count and notes. */
    public static Drawable getExerciseCountBg(Context context) {
        return rounded(context, MaterialColors.getColor(context, androidx.appcompat.R.attr.colorPrimary, Color.DKGRAY));
    }

    /** Rounded grey background behind a collapsed exercise's trainer notes. */
    public static Drawable getInactiveTrainerNotesBg(Context context) {
        return rounded(context, Color.LTGRAY);
    }

    private static Drawable rounded(Context context, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
        return drawable;
    }
}
