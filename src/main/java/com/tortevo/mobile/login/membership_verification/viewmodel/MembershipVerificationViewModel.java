/*
 * Holds a field model for each of the membership check form's inputs: barcode, home club and last
 * name. Each is null until set.
 */
package com.tortevo.mobile.login.membership_verification.viewmodel;

public class MembershipVerificationViewModel {
    /**
     * Like the other two, a field model carrying its own label, text, visibility and enabled
     * state.
     */
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel barcodeViewModel;
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel homeClubViewModel;
    private com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel lastNameViewModel;


    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getBarcodeViewModel() {
        return barcodeViewModel;
    }

    public void setBarcodeViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel barcodeViewModel) {
        this.barcodeViewModel = barcodeViewModel;
    }

    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getHomeClubViewModel() {
        return homeClubViewModel;
    }

    public void setHomeClubViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel homeClubViewModel) {
        this.homeClubViewModel = homeClubViewModel;
    }

    public com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel getLastNameViewModel() {
        return lastNameViewModel;
    }

    public void setLastNameViewModel(com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel lastNameViewModel) {
        this.lastNameViewModel = lastNameViewModel;
    }
}
