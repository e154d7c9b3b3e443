/*
 * Holds one field model each for the link-email form's email, password and password confirmation;
 * all three are null until set.
 */
package com.tortevo.mobile.login.link_email.viewmodel;

public class LinkEmailViewModel {
    /**
     * Each field is a separate model, so each can carry its own label, text, visibility and
     * enabled state, as the builder used elsewhere for these models allows.
     */
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel passwordModel;
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel emailViewModel;
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel confirmPasswordViewModel;


    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getPasswordModel() {
        return passwordModel;
    }

    public void setPasswordModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel passwordModel) {
        this.passwordModel = passwordModel;
    }

    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getEmailViewModel() {
        return emailViewModel;
    }

    public void setEmailViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel emailViewModel) {
        this.emailViewModel = emailViewModel;
    }

    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getConfirmPasswordViewModel() {
        return confirmPasswordViewModel;
    }

    public void setConfirmPasswordViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel confirmPasswordViewModel) {
        this.confirmPasswordViewModel = confirmPasswordViewModel;
    }
}
