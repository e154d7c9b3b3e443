package com.tortevo.mobile.dashboard3.side_menu.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class SideMenu3ProfileHeaderViewModel {
    private String abbreviationAvatar;
    private boolean homeClubVisible;
    private boolean abbreviationVisible;
    private String userName;
    private String userClub;
    private String iconUrl;
    private boolean editPhotoVisible;


    public String getAbbreviationAvatar() {
        return abbreviationAvatar;
    }

    public void setAbbreviationAvatar(String abbreviationAvatar) {
        this.abbreviationAvatar = abbreviationAvatar;
    }

    public boolean isHomeClubVisible() {
        return homeClubVisible;
    }

    public void setHomeClubVisible(boolean homeClubVisible) {
        this.homeClubVisible = homeClubVisible;
    }

    public boolean isAbbreviationVisible() {
        return abbreviationVisible;
    }

    public void setAbbreviationVisible(boolean abbreviationVisible) {
        this.abbreviationVisible = abbreviationVisible;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserClub() {
        return userClub;
    }

    public void setUserClub(String userClub) {
        this.userClub = userClub;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean isEditPhotoVisible() {
        return editPhotoVisible;
    }

    public void setEditPhotoVisible(boolean editPhotoVisible) {
        this.editPhotoVisible = editPhotoVisible;
    }
}
