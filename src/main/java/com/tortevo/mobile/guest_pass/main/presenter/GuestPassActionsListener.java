/*
 * Receives the guest pass screen's user events: taps, retry, activation code edits, barcode render
 * failure and its dialog's dismissal.
 */
package com.tortevo.mobile.guest_pass.main.presenter;

public interface GuestPassActionsListener {
    void onBarcodeClick();

    void onInactiveActionButtonClick();

    void onBottomButtonClick();

    void onRetryClick();

    void onActivationCodeChanged(String code);

    void onBarcodeRenderFailed();

    void onFailedRenderDialogDismiss();

    void onSaveToGooglePayButtonClick();
}
