/*
 * A plain holder for the eGym sign-in form's welcome texts and prefilled fields; every field stays
 * null until its setter is called.
 */
package com.tortevo.mobile.login.egym_login.viewmodel;

public class EGymLoginViewModel {
    private String welcomeHint;
    private String welcomeTitle;
    /**
     * The password put into the form before the user types, next to the prefilled email; null when
     * nothing was set.
     */
    private String prefilledPassword;
    private String prefilledEmail;


    public String getWelcomeHint() {
        return welcomeHint;
    }

    public void setWelcomeHint(String welcomeHint) {
        this.welcomeHint = welcomeHint;
    }

    public String getWelcomeTitle() {
        return welcomeTitle;
    }

    public void setWelcomeTitle(String welcomeTitle) {
        this.welcomeTitle = welcomeTitle;
    }

    public String getPrefilledPassword() {
        return prefilledPassword;
    }

    public void setPrefilledPassword(String prefilledPassword) {
        this.prefilledPassword = prefilledPassword;
    }

    public String getPrefilledEmail() {
        return prefilledEmail;
    }

    public void setPrefilledEmail(String prefilledEmail) {
        this.prefilledEmail = prefilledEmail;
    }
}
