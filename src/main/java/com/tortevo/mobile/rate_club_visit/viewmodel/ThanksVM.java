/*
 * Describes the thanks screen: a title, a message, one visibility flag per share button and one
 * flag for the share container. All flags start false and all texts start null. The container flag
 * is stored separately, so setting a button flag alone does not turn the container on.
 */
package com.tortevo.mobile.rate_club_visit.viewmodel;

public class ThanksVM {
    /**
     * A plain String, so it carries no spans or links.
     */
    private String message;
    /**
     * Each flag's getter is named getShouldShow…, not isShouldShow…, so callers use that name.
     */
    private boolean shouldShowTrustPilotButton;
    /**
     * Nothing keeps this flag in step with the four button flags; a caller sets both.
     */
    private boolean shouldShowShareContainer;
    private boolean shouldShowGoogleMapsButton;
    private boolean shouldShowYelpButton;
    private String title;
    private boolean shouldShowFacebookButton;


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean getShouldShowTrustPilotButton() {
        return shouldShowTrustPilotButton;
    }

    public void setShouldShowTrustPilotButton(boolean shouldShowTrustPilotButton) {
        this.shouldShowTrustPilotButton = shouldShowTrustPilotButton;
    }

    public boolean getShouldShowShareContainer() {
        return shouldShowShareContainer;
    }

    public void setShouldShowShareContainer(boolean shouldShowShareContainer) {
        this.shouldShowShareContainer = shouldShowShareContainer;
    }

    public boolean getShouldShowGoogleMapsButton() {
        return shouldShowGoogleMapsButton;
    }

    public void setShouldShowGoogleMapsButton(boolean shouldShowGoogleMapsButton) {
        this.shouldShowGoogleMapsButton = shouldShowGoogleMapsButton;
    }

    public boolean getShouldShowYelpButton() {
        return shouldShowYelpButton;
    }

    public void setShouldShowYelpButton(boolean shouldShowYelpButton) {
        this.shouldShowYelpButton = shouldShowYelpButton;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean getShouldShowFacebookButton() {
        return shouldShowFacebookButton;
    }

    public void setShouldShowFacebookButton(boolean shouldShowFacebookButton) {
        this.shouldShowFacebookButton = shouldShowFacebookButton;
    }
}
