/*
 * A mutable holder for what one notification row shows: texts, an icon and its background, a
 * background color, an icon padding, and whether a deep-link indicator appears. Fields start at
 * Java defaults (null, false and 0), and no setter validates its input. A view that reads the
 * holder before every setter has run sees those defaults.
 */
package com.tortevo.mobile.notificationcenter.viewmodel;

public class NotificationViewModel {
    private String dateText;
    private boolean deepLinkIndicatorNeeded;
    /**
     * Drawables are held by reference, so this field points to the same instance the caller passed
     * in.
     */
    private android.graphics.drawable.Drawable iconBg;
    private String title;
    private android.graphics.drawable.Drawable icon;
    /**
     * A plain int with no conversion, whatever unit or encoding the caller uses.
     */
    private int backgroundColor;


    public String getDateText() {
        return dateText;
    }

    public void setDateText(String dateText) {
        this.dateText = dateText;
    }

    public boolean isDeepLinkIndicatorNeeded() {
        return deepLinkIndicatorNeeded;
    }

    public void setDeepLinkIndicatorNeeded(boolean deepLinkIndicatorNeeded) {
        this.deepLinkIndicatorNeeded = deepLinkIndicatorNeeded;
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

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Starts at 0 when the setter is never called.
     */
    private int iconPadding;

    public int getIconPadding() {
        return iconPadding;
    }

    public void setIconPadding(int iconPadding) {
        this.iconPadding = iconPadding;
    }

    /**
     * May stay null, because no default is assigned.
     */
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
