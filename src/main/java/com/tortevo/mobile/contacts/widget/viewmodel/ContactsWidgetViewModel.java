/*
 * Plain holder of what the contacts card binds: texts, the club picture with a placeholder
 * resource, and the four social network switches with their label. The presenter creates a new one
 * for each display.
 */
package com.tortevo.mobile.contacts.widget.viewmodel;

public class ContactsWidgetViewModel {
    /**
     * A drawable resource id; 0 when no placeholder was set.
     */
    private int locationImagePlaceholder;
    /**
     * The booleans start false, and the presenter leaves them false, so the social buttons stay
     * off.
     */
    private boolean facebookEnabled;
    private String widgetLabel;
    private boolean socialNetworksLabelVisible;
    private boolean instagramEnabled;
    /**
     * The home club's address line and city joined by ", ", possibly empty.
     */
    private String locationAddress;
    private String locationImage;
    private boolean twitterEnabled;
    private boolean youtubeEnabled;
    private String locationName;


    public int getLocationImagePlaceholder() {
        return locationImagePlaceholder;
    }

    public void setLocationImagePlaceholder(int locationImagePlaceholder) {
        this.locationImagePlaceholder = locationImagePlaceholder;
    }

    public boolean getFacebookEnabled() {
        return facebookEnabled;
    }

    public void setFacebookEnabled(boolean facebookEnabled) {
        this.facebookEnabled = facebookEnabled;
    }

    public String getWidgetLabel() {
        return widgetLabel;
    }

    public void setWidgetLabel(String widgetLabel) {
        this.widgetLabel = widgetLabel;
    }

    /**
     * Read through an is-getter while the other booleans use get-getters; data binding accepts
     * both forms for the same property name.
     */
    public boolean isSocialNetworksLabelVisible() {
        return socialNetworksLabelVisible;
    }

    public void setSocialNetworksLabelVisible(boolean socialNetworksLabelVisible) {
        this.socialNetworksLabelVisible = socialNetworksLabelVisible;
    }

    public boolean getInstagramEnabled() {
        return instagramEnabled;
    }

    public void setInstagramEnabled(boolean instagramEnabled) {
        this.instagramEnabled = instagramEnabled;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public String getLocationImage() {
        return locationImage;
    }

    public void setLocationImage(String locationImage) {
        this.locationImage = locationImage;
    }

    public boolean getTwitterEnabled() {
        return twitterEnabled;
    }

    public void setTwitterEnabled(boolean twitterEnabled) {
        this.twitterEnabled = twitterEnabled;
    }

    public boolean getYoutubeEnabled() {
        return youtubeEnabled;
    }

    public void setYoutubeEnabled(boolean youtubeEnabled) {
        this.youtubeEnabled = youtubeEnabled;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }
}
