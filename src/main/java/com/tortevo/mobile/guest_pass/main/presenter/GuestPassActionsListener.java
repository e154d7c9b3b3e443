package com.tortevo.mobile.guest_pass.main.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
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
