/*
 * Holds the MyZone card's title and icon URL as plain strings; both are null until their setters
 * run.
 */
package com.tortevo.mobile.connected_apps.list.viewmodel;

public class MyZoneCardViewModel {
    private String title;
    private String iconURL;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconURL() {
        return iconURL;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }
}
