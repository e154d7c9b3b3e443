/*
 * Holds whether the membership banner shows and the drawable behind it, as plain getters and
 * setters; a new instance starts hidden with a null background.
 */
package com.tortevo.mobile.membership_matching.banner.viewmodel;

public class MembershipBannerViewModel {
    private boolean showBanner;
    private android.graphics.drawable.Drawable background;


    public boolean getShowBanner() {
        return showBanner;
    }

    public void setShowBanner(boolean showBanner) {
        this.showBanner = showBanner;
    }

    public android.graphics.drawable.Drawable getBackground() {
        return background;
    }

    public void setBackground(android.graphics.drawable.Drawable background) {
        this.background = background;
    }
}
