/*
 * Holds what one new challenge card binds to. It is built with no arguments and filled through
 * setters, so each field keeps its Java default until set.
 */
package com.tortevo.mobile.challenges.widget.new_challenges.viewmodel;

public class NewChallengesWidgetItemViewModel {
    private String buttonText;
    /**
     * NewChallengesWidgetAdapter copies the Item's joining flag here, so it is true while a join
     * request runs.
     */
    private boolean loadingState;
    private String image;
    private boolean joined;
    /**
     * buttonTextColor and buttonBg hold color ints rather than resource ids.
     */
    private int buttonTextColor;
    private String description;
    /**
     * Holds either a starts-in or an ends-in text, whichever the adapter picked from the
     * challenge's start time.
     */
    private String daysLeft;
    private String name;
    private android.graphics.drawable.Drawable buttonDrawable;
    /**
     * A drawable resource id; the adapter always sets the same stub drawable.
     */
    private int imageStub;
    private int buttonBg;


    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public boolean isLoadingState() {
        return loadingState;
    }

    public void setLoadingState(boolean loadingState) {
        this.loadingState = loadingState;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public int getButtonTextColor() {
        return buttonTextColor;
    }

    public void setButtonTextColor(int buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDaysLeft() {
        return daysLeft;
    }

    public void setDaysLeft(String daysLeft) {
        this.daysLeft = daysLeft;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public android.graphics.drawable.Drawable getButtonDrawable() {
        return buttonDrawable;
    }

    public void setButtonDrawable(android.graphics.drawable.Drawable buttonDrawable) {
        this.buttonDrawable = buttonDrawable;
    }

    public int getImageStub() {
        return imageStub;
    }

    public void setImageStub(int imageStub) {
        this.imageStub = imageStub;
    }

    public int getButtonBg() {
        return buttonBg;
    }

    public void setButtonBg(int buttonBg) {
        this.buttonBg = buttonBg;
    }
}
