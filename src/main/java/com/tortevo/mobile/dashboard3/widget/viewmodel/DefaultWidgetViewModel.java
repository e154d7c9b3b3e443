package com.tortevo.mobile.dashboard3.widget.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class DefaultWidgetViewModel {
    private String abbreviation;
    private boolean actionTextVisible;
    private int textColor;
    private android.graphics.drawable.Drawable colorBackgroundDrawable;
    private boolean iconVisible;
    private boolean abbreviationVisible;
    private int iconRes;
    private String iconUrl;
    private String actionText;
    private String title;
    private int imageBackgroundRes;
    private String imageBackgroundUrl;
    private boolean imageOverlayVisible;


    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public boolean isActionTextVisible() {
        return actionTextVisible;
    }

    public void setActionTextVisible(boolean actionTextVisible) {
        this.actionTextVisible = actionTextVisible;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public android.graphics.drawable.Drawable getColorBackgroundDrawable() {
        return colorBackgroundDrawable;
    }

    public void setColorBackgroundDrawable(android.graphics.drawable.Drawable colorBackgroundDrawable) {
        this.colorBackgroundDrawable = colorBackgroundDrawable;
    }

    public boolean isIconVisible() {
        return iconVisible;
    }

    public void setIconVisible(boolean iconVisible) {
        this.iconVisible = iconVisible;
    }

    public boolean isAbbreviationVisible() {
        return abbreviationVisible;
    }

    public void setAbbreviationVisible(boolean abbreviationVisible) {
        this.abbreviationVisible = abbreviationVisible;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getActionText() {
        return actionText;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImageBackgroundRes() {
        return imageBackgroundRes;
    }

    public void setImageBackgroundRes(int imageBackgroundRes) {
        this.imageBackgroundRes = imageBackgroundRes;
    }

    public String getImageBackgroundUrl() {
        return imageBackgroundUrl;
    }

    public void setImageBackgroundUrl(String imageBackgroundUrl) {
        this.imageBackgroundUrl = imageBackgroundUrl;
    }

    public boolean isImageOverlayVisible() {
        return imageOverlayVisible;
    }

    public void setImageOverlayVisible(boolean imageOverlayVisible) {
        this.imageOverlayVisible = imageOverlayVisible;
    }
}
