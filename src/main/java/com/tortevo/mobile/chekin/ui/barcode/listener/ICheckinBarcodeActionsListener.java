package com.tortevo.mobile.chekin.ui.barcode.listener;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface ICheckinBarcodeActionsListener {
    void onGooglePaySelected();

    void onBarcodeSelected();

    void onMoreSelected();
}
