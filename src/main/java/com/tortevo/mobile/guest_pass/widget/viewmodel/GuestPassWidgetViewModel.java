/*
 * Holds the tile's display values: a styled title, an action text, and a referrer image URL with
 * its visibility flag. GuestPassWidgetPresenter sets only title and actionText, so in the models
 * it builds the referrer URL stays null and its flag stays false.
 */
package com.tortevo.mobile.guest_pass.widget.viewmodel;

public class GuestPassWidgetViewModel {
    private String referrerImageUrl;
    private boolean referrerImageVisible;
    private android.text.SpannableString title;
    private String actionText;


    public String getReferrerImageUrl() {
        return referrerImageUrl;
    }

    public void setReferrerImageUrl(String referrerImageUrl) {
        this.referrerImageUrl = referrerImageUrl;
    }

    public boolean isReferrerImageVisible() {
        return referrerImageVisible;
    }

    public void setReferrerImageVisible(boolean referrerImageVisible) {
        this.referrerImageVisible = referrerImageVisible;
    }

    public android.text.SpannableString getTitle() {
        return title;
    }

    public void setTitle(android.text.SpannableString title) {
        this.title = title;
    }

    public String getActionText() {
        return actionText;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }
}
