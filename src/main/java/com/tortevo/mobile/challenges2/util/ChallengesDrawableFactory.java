package com.tortevo.mobile.challenges2.util;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public final class ChallengesDrawableFactory {
    private ChallengesDrawableFactory() {
    }

    public static android.graphics.drawable.Drawable getChallengeDetailsImageBg(android.content.Context arg0) {
        return new android.graphics.drawable.ColorDrawable(com.google.android.material.color.MaterialColors.getColor(arg0, androidx.appcompat.R.attr.colorPrimary, android.graphics.Color.DKGRAY));
    }
}
