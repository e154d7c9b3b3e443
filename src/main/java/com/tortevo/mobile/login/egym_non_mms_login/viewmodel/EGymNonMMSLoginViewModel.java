package com.tortevo.mobile.login.egym_non_mms_login.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class EGymNonMMSLoginViewModel {
    private String welcomeTitle;
    private String prefilledEmail;


    public String getWelcomeTitle() {
        return welcomeTitle;
    }

    public void setWelcomeTitle(String welcomeTitle) {
        this.welcomeTitle = welcomeTitle;
    }

    public String getPrefilledEmail() {
        return prefilledEmail;
    }

    public void setPrefilledEmail(String prefilledEmail) {
        this.prefilledEmail = prefilledEmail;
    }
}
