package com.tortevo.mobile.guest_pass.widget.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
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
