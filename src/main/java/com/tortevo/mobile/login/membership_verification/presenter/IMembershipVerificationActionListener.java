package com.tortevo.mobile.login.membership_verification.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface IMembershipVerificationActionListener {
    void onSubmitClicked();

    void onScanBarcodeClicked();
}
