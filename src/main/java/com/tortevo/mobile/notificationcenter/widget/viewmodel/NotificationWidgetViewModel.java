/*
 * A mutable holder for the dashboard notification tile, filled in one pass by
 * NotificationWidgetPresenter and handed to the view's displayData. Two flags choose which card
 * shows, while description and dateText carry the message. The presenter does not set iconBg or
 * iconPadding, so they stay null and 0.
 */
package com.tortevo.mobile.notificationcenter.widget.viewmodel;

public class NotificationWidgetViewModel {
    /**
     * Null when there is no notification to date.
     */
    private String dateText;
    /**
     * Has no setter call in NotificationWidgetPresenter, so it stays null.
     */
    private android.graphics.drawable.Drawable iconBg;
    private String title;
    private android.graphics.drawable.Drawable icon;


    public String getDateText() {
        return dateText;
    }

    public void setDateText(String dateText) {
        this.dateText = dateText;
    }

    public android.graphics.drawable.Drawable getIconBg() {
        return iconBg;
    }

    public void setIconBg(android.graphics.drawable.Drawable iconBg) {
        this.iconBg = iconBg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public android.graphics.drawable.Drawable getIcon() {
        return icon;
    }

    public void setIcon(android.graphics.drawable.Drawable icon) {
        this.icon = icon;
    }

    private int iconPadding;

    public int getIconPadding() {
        return iconPadding;
    }

    public void setIconPadding(int iconPadding) {
        this.iconPadding = iconPadding;
    }

    /**
     * Empty rather than null when there is no notification, because the presenter uses orEmpty.
     */
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The presenter never sets this and requestVisible both to true, because the request is
     * visible only when this flag is false.
     */
    private boolean notificationVisible;

    public boolean isNotificationVisible() {
        return notificationVisible;
    }

    public void setNotificationVisible(boolean notificationVisible) {
        this.notificationVisible = notificationVisible;
    }

    /**
     * Depends on the notification flag, the close state and the system's notification setting, all
     * computed in show().
     */
    private boolean requestVisible;

    public boolean isRequestVisible() {
        return requestVisible;
    }

    public void setRequestVisible(boolean requestVisible) {
        this.requestVisible = requestVisible;
    }
}
