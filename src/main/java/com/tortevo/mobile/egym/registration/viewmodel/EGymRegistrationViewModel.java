/*
 * Holds the state that an eGym registration or link screen renders: two int values for text and
 * pressed-link colour, the email and password field models, and three flags for the set-password,
 * forgot-password and skip controls. Each field keeps Java's default (0, false or null) until its
 * setter runs, so a view that reads the model before setup gets null field models and hidden
 * controls. Nothing here checks or combines the values; the screen decides what they mean.
 */
package com.tortevo.mobile.egym.registration.viewmodel;

public class EGymRegistrationViewModel {
    private int textColor;
    private boolean showSetPassword;
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel passwordViewModel;
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel emailViewModel;
    private boolean showSkipButton;
    private int linkPressedColor;
    private boolean showForgotPassword;


    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public boolean getShowSetPassword() {
        return showSetPassword;
    }

    public void setShowSetPassword(boolean showSetPassword) {
        this.showSetPassword = showSetPassword;
    }

    /**
     * Returns the stored reference, not a copy, so edits made through it change this model's field
     * state as well.
     */
    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getPasswordViewModel() {
        return passwordViewModel;
    }

    public void setPasswordViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel passwordViewModel) {
        this.passwordViewModel = passwordViewModel;
    }

    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getEmailViewModel() {
        return emailViewModel;
    }

    public void setEmailViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel emailViewModel) {
        this.emailViewModel = emailViewModel;
    }

    public boolean getShowSkipButton() {
        return showSkipButton;
    }

    public void setShowSkipButton(boolean showSkipButton) {
        this.showSkipButton = showSkipButton;
    }

    public int getLinkPressedColor() {
        return linkPressedColor;
    }

    public void setLinkPressedColor(int linkPressedColor) {
        this.linkPressedColor = linkPressedColor;
    }

    public boolean getShowForgotPassword() {
        return showForgotPassword;
    }

    public void setShowForgotPassword(boolean showForgotPassword) {
        this.showForgotPassword = showForgotPassword;
    }
}
