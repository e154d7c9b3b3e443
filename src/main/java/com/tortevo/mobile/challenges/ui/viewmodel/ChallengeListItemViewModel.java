/*
 * Mutable holder for one challenge list row: texts, logo address, and status text, background,
 * colour and drawable. Accessors read and write the private fields with no checks; strings and the
 * drawable start null and the ints start at 0.
 */
package com.tortevo.mobile.challenges.ui.viewmodel;

public class ChallengeListItemViewModel {
    private String challengeDesc;
    private String statusText;
    /**
     * Plain ints; what the numbers refer to is left to the code that sets and reads them.
     */
    private int statusBackground;
    private int statusColor;
    /**
     * The setter keeps the given Drawable object itself, so it is shared with the caller.
     */
    private android.graphics.drawable.Drawable statusDrawable;
    /**
     * Kept as text; no address check is made here.
     */
    private String challengeLogoUrl;
    private String challengeTitle;
    private String challengeDates;


    public String getChallengeDesc() {
        return challengeDesc;
    }

    public void setChallengeDesc(String challengeDesc) {
        this.challengeDesc = challengeDesc;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public int getStatusBackground() {
        return statusBackground;
    }

    public void setStatusBackground(int statusBackground) {
        this.statusBackground = statusBackground;
    }

    public int getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(int statusColor) {
        this.statusColor = statusColor;
    }

    public android.graphics.drawable.Drawable getStatusDrawable() {
        return statusDrawable;
    }

    public void setStatusDrawable(android.graphics.drawable.Drawable statusDrawable) {
        this.statusDrawable = statusDrawable;
    }

    public String getChallengeLogoUrl() {
        return challengeLogoUrl;
    }

    public void setChallengeLogoUrl(String challengeLogoUrl) {
        this.challengeLogoUrl = challengeLogoUrl;
    }

    public String getChallengeTitle() {
        return challengeTitle;
    }

    public void setChallengeTitle(String challengeTitle) {
        this.challengeTitle = challengeTitle;
    }

    public String getChallengeDates() {
        return challengeDates;
    }

    public void setChallengeDates(String challengeDates) {
        this.challengeDates = challengeDates;
    }
}
