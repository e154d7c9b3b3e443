/*
 * A plain mutable holder for the notification screen's display state: four visibility flags and
 * the text of the request description. Nothing here stops several flags from being true together.
 * Whoever fills the holder decides which of the request header, request screen, empty view and
 * data view appear, and the view reads them back through the getters.
 */
package com.tortevo.mobile.notificationcenter.viewmodel;

public class NotificationScreenViewModel {
    private boolean requestHeaderViewVisible;
    private boolean emptyViewVisible;
    /**
     * Has no default, so it stays null until the setter runs.
     */
    private String requestDescriptionText;
    private boolean requestScreenViewVisible;
    /**
     * Like the other flags, this one starts false, so an unfilled holder shows none of the views.
     */
    private boolean dataViewVisible;


    public boolean isRequestHeaderViewVisible() {
        return requestHeaderViewVisible;
    }

    public void setRequestHeaderViewVisible(boolean requestHeaderViewVisible) {
        this.requestHeaderViewVisible = requestHeaderViewVisible;
    }

    public boolean isEmptyViewVisible() {
        return emptyViewVisible;
    }

    public void setEmptyViewVisible(boolean emptyViewVisible) {
        this.emptyViewVisible = emptyViewVisible;
    }

    public String getRequestDescriptionText() {
        return requestDescriptionText;
    }

    public void setRequestDescriptionText(String requestDescriptionText) {
        this.requestDescriptionText = requestDescriptionText;
    }

    public boolean isRequestScreenViewVisible() {
        return requestScreenViewVisible;
    }

    public void setRequestScreenViewVisible(boolean requestScreenViewVisible) {
        this.requestScreenViewVisible = requestScreenViewVisible;
    }

    public boolean isDataViewVisible() {
        return dataViewVisible;
    }

    public void setDataViewVisible(boolean dataViewVisible) {
        this.dataViewVisible = dataViewVisible;
    }
}
