/*
 * A holder that EgymNonMMSSignInAdapter fills each time it builds the form: title, email, password
 * and the home-club field. Each field is null until set.
 */
package com.tortevo.mobile.login.egym_non_mms_sign_in.viewmodel;

public class EGymNonMMSSIgnInViewModel {
    private String welcomeTitle;
    private String prefilledPassword;
    /**
     * The home-club field's label, text, visibility and enabled state; its text is either the
     * chosen club's name or the prompt to choose one.
     */
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel homeClubViewModel;
    private String prefilledEmail;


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

    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getHomeClubViewModel() {
        return homeClubViewModel;
    }

    public void setHomeClubViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel homeClubViewModel) {
        this.homeClubViewModel = homeClubViewModel;
    }

    public String getPrefilledEmail() {
        return prefilledEmail;
    }

    public void setPrefilledEmail(String prefilledEmail) {
        this.prefilledEmail = prefilledEmail;
    }
}
