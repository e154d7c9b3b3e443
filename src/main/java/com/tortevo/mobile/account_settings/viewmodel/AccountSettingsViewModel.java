/*
 * Plain mutable holder for the account settings screen's state: the link section's view model, an
 * email input model with a flag for showing its group, and three password input models (old, new,
 * confirm). Every accessor just reads or writes its field, with no validation, and returns the
 * stored object itself. Any field left unset stays null, and emailGroupVisible reads false until
 * set.
 */
package com.tortevo.mobile.account_settings.viewmodel;

public class AccountSettingsViewModel {
    private com.tortevo.mobile.account_settings.viewmodel.AccountSettingsEgymLinkingViewModel egymLinkingVM;
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel newPasswordViewModel;
    /**
     * Reads false until a setter call changes it.
     */
    private boolean emailGroupVisible;
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel emailViewModel;
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel confirmPasswordViewModel;
    /**
     * The old, new and confirmation password fields are separate models; nothing here compares the
     * new and confirmation values.
     */
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel oldPasswordViewModel;


    /**
     * Returns the stored instance itself, so changes made through it show up in this model too.
     */
    public com.tortevo.mobile.account_settings.viewmodel.AccountSettingsEgymLinkingViewModel getEgymLinkingVM() {
        return egymLinkingVM;
    }

    public void setEgymLinkingVM(com.tortevo.mobile.account_settings.viewmodel.AccountSettingsEgymLinkingViewModel egymLinkingVM) {
        this.egymLinkingVM = egymLinkingVM;
    }

    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getNewPasswordViewModel() {
        return newPasswordViewModel;
    }

    public void setNewPasswordViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel newPasswordViewModel) {
        this.newPasswordViewModel = newPasswordViewModel;
    }

    public boolean isEmailGroupVisible() {
        return emailGroupVisible;
    }

    public void setEmailGroupVisible(boolean emailGroupVisible) {
        this.emailGroupVisible = emailGroupVisible;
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

    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getOldPasswordViewModel() {
        return oldPasswordViewModel;
    }

    public void setOldPasswordViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel oldPasswordViewModel) {
        this.oldPasswordViewModel = oldPasswordViewModel;
    }
}
