/*
 * Mutable holder for how one dashboard item is shown: an int textColor, a title, and drawables for
 * the title and item backgrounds. There is no logic. Until the setters run, textColor is 0 and the
 * title and both drawables are null.
 */
package com.tortevo.mobile.dashboard2.view;

public class Feature2ViewModel {
    private int textColor;
    private android.graphics.drawable.Drawable titleBackground;
    private String title;
    private android.graphics.drawable.Drawable itemBackground;


    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public android.graphics.drawable.Drawable getTitleBackground() {
        return titleBackground;
    }

    public void setTitleBackground(android.graphics.drawable.Drawable titleBackground) {
        this.titleBackground = titleBackground;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public android.graphics.drawable.Drawable getItemBackground() {
        return itemBackground;
    }

    public void setItemBackground(android.graphics.drawable.Drawable itemBackground) {
        this.itemBackground = itemBackground;
    }
}
