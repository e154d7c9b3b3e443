package com.tortevo.mobile.checkin_access_card.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface CheckinAccessCardActionsListener {
    void onRetryClicked();

    void onShowQrCodeClicked();
}
