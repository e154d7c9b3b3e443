/*
 * Builds the challenge details image background: a solid fill of the theme's colorPrimary, or dark
 * gray when the theme does not resolve it.
 */
package com.tortevo.mobile.challenges2.util;

public final class ChallengesDrawableFactory {
    private ChallengesDrawableFactory() {
    }

    public static android.graphics.drawable.Drawable getChallengeDetailsImageBg(android.content.Context arg0) {
        return new android.graphics.drawable.ColorDrawable(com.google.android.material.color.MaterialColors.getColor(arg0, androidx.appcompat.R.attr.colorPrimary, android.graphics.Color.DKGRAY));
    }
}
