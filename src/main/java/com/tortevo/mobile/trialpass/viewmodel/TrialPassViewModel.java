/*
 * A mutable holder of one screen's state: a title, a flag for whether privacy consent is shown,
 * and five InputFieldViewModel references, each read and written through a plain getter and setter
 * pair. Nothing is derived or checked here, so whatever a caller sets is exactly what later
 * getters return, and no field depends on another.
 */
package com.tortevo.mobile.trialpass.viewmodel;

public class TrialPassViewModel {
    /**
     * Stays null until setTitle is called, and getTitle returns that null unchanged.
     */
    private String title;
    /**
     * Defaults to false, so the consent part is reported hidden until a caller sets it to true.
     */
    private boolean privacyConsentVisible;
    /**
     * These five start null and their setters accept null too, so anyone reading a getter must
     * handle a missing field model. The getters return the stored reference itself, so a change
     * made through it is seen by every holder of this object.
     */
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel firstNameViewModel;
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel phoneViewModel;
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel locationViewModel;
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel emailViewModel;
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel lastNameViewModel;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isPrivacyConsentVisible() {
        return privacyConsentVisible;
    }

    public void setPrivacyConsentVisible(boolean privacyConsentVisible) {
        this.privacyConsentVisible = privacyConsentVisible;
    }

    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getFirstNameViewModel() {
        return firstNameViewModel;
    }

    public void setFirstNameViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel firstNameViewModel) {
        this.firstNameViewModel = firstNameViewModel;
    }

    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getPhoneViewModel() {
        return phoneViewModel;
    }

    public void setPhoneViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel phoneViewModel) {
        this.phoneViewModel = phoneViewModel;
    }

    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getLocationViewModel() {
        return locationViewModel;
    }

    public void setLocationViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel locationViewModel) {
        this.locationViewModel = locationViewModel;
    }

    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getEmailViewModel() {
        return emailViewModel;
    }

    public void setEmailViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel emailViewModel) {
        this.emailViewModel = emailViewModel;
    }

    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getLastNameViewModel() {
        return lastNameViewModel;
    }

    public void setLastNameViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel lastNameViewModel) {
        this.lastNameViewModel = lastNameViewModel;
    }
}
