/*
 * Holds the profile form's state as a plain bean: one field model per input, three visibility
 * flags and one text value. There is no logic. Each setter overwrites its field without checks.
 * Each getter returns the stored object itself, so edits made through a returned field model are
 * seen by every holder.
 */
package com.tortevo.mobile.my_profile.viewmodel;

public class MyProfileViewModel {
    /**
     * Like every object field here, this stays null until its setter runs.
     */
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel aboutViewModel;
    /**
     * All three ...Visible flags start false and change only through their own setters.
     */
    private boolean clubGroupVisible;
    /**
     * Old, new and confirm password are three separate models; nothing in this class compares
     * them.
     */
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel confirmPasswordViewModel;
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel emailViewModel;
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel birthdayViewModel;
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel oldPasswordViewModel;
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel genderViewModel;
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel firstNameViewModel;
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel lastNameViewModel;
    /**
     * Units of measure is held like the other models; nothing here links it to metricGroupVisible
     * or to either height model.
     */
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel unitsOfMeasureViewModel;
    /**
     * clubGroupVisible is a separate flag; nothing here derives it from the home club model.
     */
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel homeClubViewModel;
    private boolean emailGroupVisible;
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel newPasswordViewModel;
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel weightViewModel;
    /**
     * Height has two holders of different types, the metric InputFieldViewModel and the imperial
     * ImperiaHeightInputFieldViewModel; both can be set at once, and this class picks neither.
     */
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel heightMetricViewModel;
    private com.tortevo.mobile.register.view.fieldsmodels.ImperiaHeightInputFieldViewModel heightImperialViewModel;
    /**
     * A plain String with no link to the other fields; null until set.
     */
    private String abbreviation;
    private boolean metricGroupVisible;


    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getAboutViewModel() {
        return aboutViewModel;
    }

    /**
     * Accepts null, which clears the field.
     */
    public void setAboutViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel aboutViewModel) {
        this.aboutViewModel = aboutViewModel;
    }

    public boolean isClubGroupVisible() {
        return clubGroupVisible;
    }

    /**
     * The flag stays as set, whatever homeClubViewModel holds.
     */
    public void setClubGroupVisible(boolean clubGroupVisible) {
        this.clubGroupVisible = clubGroupVisible;
    }

    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getConfirmPasswordViewModel() {
        return confirmPasswordViewModel;
    }

    public void setConfirmPasswordViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel confirmPasswordViewModel) {
        this.confirmPasswordViewModel = confirmPasswordViewModel;
    }

    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getEmailViewModel() {
        return emailViewModel;
    }

    /**
     * Setting the email model leaves emailGroupVisible alone: after setEmailViewModel(model),
     * isEmailGroupVisible still returns false unless set separately.
     */
    public void setEmailViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel emailViewModel) {
        this.emailViewModel = emailViewModel;
    }

    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getBirthdayViewModel() {
        return birthdayViewModel;
    }

    public void setBirthdayViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel birthdayViewModel) {
        this.birthdayViewModel = birthdayViewModel;
    }

    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getOldPasswordViewModel() {
        return oldPasswordViewModel;
    }

    /**
     * Replaces only the old-password model; the new and confirm models keep their values.
     */
    public void setOldPasswordViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel oldPasswordViewModel) {
        this.oldPasswordViewModel = oldPasswordViewModel;
    }

    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getGenderViewModel() {
        return genderViewModel;
    }

    public void setGenderViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel genderViewModel) {
        this.genderViewModel = genderViewModel;
    }

    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getFirstNameViewModel() {
        return firstNameViewModel;
    }

    /**
     * First and last name are separate models, each replaced only by its own setter.
     */
    public void setFirstNameViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel firstNameViewModel) {
        this.firstNameViewModel = firstNameViewModel;
    }

    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getLastNameViewModel() {
        return lastNameViewModel;
    }

    public void setLastNameViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel lastNameViewModel) {
        this.lastNameViewModel = lastNameViewModel;
    }

    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getUnitsOfMeasureViewModel() {
        return unitsOfMeasureViewModel;
    }

    /**
     * Changing the units model does not touch metricGroupVisible or the height models.
     */
    public void setUnitsOfMeasureViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel unitsOfMeasureViewModel) {
        this.unitsOfMeasureViewModel = unitsOfMeasureViewModel;
    }

    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getHomeClubViewModel() {
        return homeClubViewModel;
    }

    public void setHomeClubViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel homeClubViewModel) {
        this.homeClubViewModel = homeClubViewModel;
    }

    public boolean isEmailGroupVisible() {
        return emailGroupVisible;
    }

    /**
     * Only this setter changes the email flag.
     */
    public void setEmailGroupVisible(boolean emailGroupVisible) {
        this.emailGroupVisible = emailGroupVisible;
    }

    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getNewPasswordViewModel() {
        return newPasswordViewModel;
    }

    /**
     * Replaces only the new-password model; confirmPasswordViewModel is not updated with it.
     */
    public void setNewPasswordViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel newPasswordViewModel) {
        this.newPasswordViewModel = newPasswordViewModel;
    }

    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getWeightViewModel() {
        return weightViewModel;
    }

    public void setWeightViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel weightViewModel) {
        this.weightViewModel = weightViewModel;
    }

    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getHeightMetricViewModel() {
        return heightMetricViewModel;
    }

    /**
     * Takes any InputFieldViewModel, while the imperial setter below accepts only an
     * ImperiaHeightInputFieldViewModel, so the two slots are not interchangeable through these
     * setters.
     */
    public void setHeightMetricViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel heightMetricViewModel) {
        this.heightMetricViewModel = heightMetricViewModel;
    }

    public com.tortevo.mobile.register.view.fieldsmodels.ImperiaHeightInputFieldViewModel getHeightImperialViewModel() {
        return heightImperialViewModel;
    }

    /**
     * Setting the imperial model leaves heightMetricViewModel as it was.
     */
    public void setHeightImperialViewModel(com.tortevo.mobile.register.view.fieldsmodels.ImperiaHeightInputFieldViewModel heightImperialViewModel) {
        this.heightImperialViewModel = heightImperialViewModel;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    /**
     * Stores any string as given, null included.
     */
    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public boolean isMetricGroupVisible() {
        return metricGroupVisible;
    }

    /**
     * Changing the flag leaves both height models and the units model as they are.
     */
    public void setMetricGroupVisible(boolean metricGroupVisible) {
        this.metricGroupVisible = metricGroupVisible;
    }
}
