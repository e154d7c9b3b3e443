package com.tortevo.mobile.dashboard3.screen.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class Dashboard3ProfileViewModel {
    private String abbreviationAvatar;
    private boolean abbreviationVisible;
    private String welcomeText;
    private boolean guestAvatarVisible;
    private String iconUrl;


    public String getAbbreviationAvatar() {
        return abbreviationAvatar;
    }

    public void setAbbreviationAvatar(String abbreviationAvatar) {
        this.abbreviationAvatar = abbreviationAvatar;
    }

    public boolean isAbbreviationVisible() {
        return abbreviationVisible;
    }

    public void setAbbreviationVisible(boolean abbreviationVisible) {
        this.abbreviationVisible = abbreviationVisible;
    }

    public String getWelcomeText() {
        return welcomeText;
    }

    public void setWelcomeText(String welcomeText) {
        this.welcomeText = welcomeText;
    }

    public boolean isGuestAvatarVisible() {
        return guestAvatarVisible;
    }

    public void setGuestAvatarVisible(boolean guestAvatarVisible) {
        this.guestAvatarVisible = guestAvatarVisible;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
