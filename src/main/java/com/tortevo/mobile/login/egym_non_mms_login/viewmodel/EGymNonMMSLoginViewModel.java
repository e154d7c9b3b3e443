/*
 * Holds the title and prefilled email of the non-MMS email step; EgymNonMMSLoginActivity fills it
 * once in onCreate and binds it.
 */
package com.tortevo.mobile.login.egym_non_mms_login.viewmodel;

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
