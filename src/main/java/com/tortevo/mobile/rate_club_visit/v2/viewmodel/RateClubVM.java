/*
 * Mutable holder for the club-rating screen's two titles and its consent flag. The titles are null
 * and displayConsent is false until the setters run.
 */
package com.tortevo.mobile.rate_club_visit.v2.viewmodel;

public class RateClubVM {
    private String positiveTitle;
    private String mainTitle;
    private boolean displayConsent;


    public String getPositiveTitle() {
        return positiveTitle;
    }

    public void setPositiveTitle(String positiveTitle) {
        this.positiveTitle = positiveTitle;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public boolean isDisplayConsent() {
        return displayConsent;
    }

    public void setDisplayConsent(boolean displayConsent) {
        this.displayConsent = displayConsent;
    }
}
