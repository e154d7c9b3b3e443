/*
 * The membership check form's actions: submitting it and scanning a barcode.
 */
package com.tortevo.mobile.login.membership_verification.presenter;

public interface IMembershipVerificationActionListener {
    void onSubmitClicked();

    void onScanBarcodeClicked();
}
