package com.tortevo.mobile.privacy.policy_update.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class PrivacyPolicyUpdateViewModel {
    private boolean confirmButtonVisible;
    private String title;
    private android.text.Spannable description;
    private boolean closeButtonVisible;


    public boolean getConfirmButtonVisible() {
        return confirmButtonVisible;
    }

    public void setConfirmButtonVisible(boolean confirmButtonVisible) {
        this.confirmButtonVisible = confirmButtonVisible;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public android.text.Spannable getDescription() {
        return description;
    }

    public void setDescription(android.text.Spannable description) {
        this.description = description;
    }

    public boolean getCloseButtonVisible() {
        return closeButtonVisible;
    }

    public void setCloseButtonVisible(boolean closeButtonVisible) {
        this.closeButtonVisible = closeButtonVisible;
    }
}
