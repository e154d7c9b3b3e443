/*
 * Plain holder of what the notification preview shows, filled by NotificationPreviewPresenter's
 * createViewModel and read by the view. Setters store values as given with no checks, and each
 * field is null or 0 until it is set.
 */
package com.tortevo.mobile.notification_preview.ui.viewmodel;

public class NotificationPreviewViewModel {
    private String buttonText;
    /**
     * Holds the branded notifications drawable; icon holds the dashboard logo.
     */
    private android.graphics.drawable.Drawable iconBg;
    private android.graphics.drawable.Drawable icon;
    private String titleText;
    /**
     * Already formatted by the presenter for the device locale.
     */
    private String dateText;


    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public android.graphics.drawable.Drawable getIconBg() {
        return iconBg;
    }

    public void setIconBg(android.graphics.drawable.Drawable iconBg) {
        this.iconBg = iconBg;
    }

    public android.graphics.drawable.Drawable getIcon() {
        return icon;
    }

    public void setIcon(android.graphics.drawable.Drawable icon) {
        this.icon = icon;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public String getDateText() {
        return dateText;
    }

    public void setDateText(String dateText) {
        this.dateText = dateText;
    }

    /**
     * A size in pixels, taken from the notification_icon_padding dimension.
     */
    private int iconPadding;

    public int getIconPadding() {
        return iconPadding;
    }

    public void setIconPadding(int iconPadding) {
        this.iconPadding = iconPadding;
    }

    /**
     * Stored as it came in the arguments; nothing here renders or escapes it.
     */
    private String messageText;

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }
}
