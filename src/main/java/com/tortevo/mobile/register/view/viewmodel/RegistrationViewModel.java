/*
 * Groups the models of the registration form's fields: seven text-field models and one date model
 * for the date of birth. It is a plain mutable holder. Every field starts null and is set one at a
 * time, as the sign-up activity does right after construction. The getters hand back the stored
 * objects, so a change made through one shows in every place that holds this model.
 */
package com.tortevo.mobile.register.view.viewmodel;

public class RegistrationViewModel {
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel emailFieldViewModel;
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel confirmPasscodeViewModel;
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel memberIdViewModel;
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel firstNameViewModel;
    /**
     * This is the only field of a different type. Its text-field part and its latest allowed date
     * both live inside the DateFieldViewModel.
     */
    private com.tortevo.mobile.register.view.fieldsmodels.DateFieldViewModel dateOfBirthViewModel;
    /**
     * The home club uses a text-field model like the other fields. The sign-up activity gives it
     * the home club label and plain-text input.
     */
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel homeClubButtonViewModel;
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel lastNameViewModel;
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel passcodeViewModel;


    /**
     * Each getter returns null until its matching setter has run, because no field has a default.
     */
    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getEmailFieldViewModel() {
        return emailFieldViewModel;
    }

    public void setEmailFieldViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel emailFieldViewModel) {
        this.emailFieldViewModel = emailFieldViewModel;
    }

    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getConfirmPasscodeViewModel() {
        return confirmPasscodeViewModel;
    }

    public void setConfirmPasscodeViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel confirmPasscodeViewModel) {
        this.confirmPasscodeViewModel = confirmPasscodeViewModel;
    }

    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getMemberIdViewModel() {
        return memberIdViewModel;
    }

    public void setMemberIdViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel memberIdViewModel) {
        this.memberIdViewModel = memberIdViewModel;
    }

    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getFirstNameViewModel() {
        return firstNameViewModel;
    }

    public void setFirstNameViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel firstNameViewModel) {
        this.firstNameViewModel = firstNameViewModel;
    }

    /**
     * Returns the date model as a whole. Its label and input settings are reached through its own
     * getInputFieldViewModel.
     */
    public com.tortevo.mobile.register.view.fieldsmodels.DateFieldViewModel getDateOfBirthViewModel() {
        return dateOfBirthViewModel;
    }

    /**
     * Replaces the whole date model, so its latest allowed date is replaced too.
     */
    public void setDateOfBirthViewModel(com.tortevo.mobile.register.view.fieldsmodels.DateFieldViewModel dateOfBirthViewModel) {
        this.dateOfBirthViewModel = dateOfBirthViewModel;
    }

    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getHomeClubButtonViewModel() {
        return homeClubButtonViewModel;
    }

    public void setHomeClubButtonViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel homeClubButtonViewModel) {
        this.homeClubButtonViewModel = homeClubButtonViewModel;
    }

    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getLastNameViewModel() {
        return lastNameViewModel;
    }

    public void setLastNameViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel lastNameViewModel) {
        this.lastNameViewModel = lastNameViewModel;
    }

    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getPasscodeViewModel() {
        return passcodeViewModel;
    }

    public void setPasscodeViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel passcodeViewModel) {
        this.passcodeViewModel = passcodeViewModel;
    }
}
