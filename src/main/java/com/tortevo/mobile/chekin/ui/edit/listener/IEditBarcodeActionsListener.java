package com.tortevo.mobile.chekin.ui.edit.listener;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface IEditBarcodeActionsListener {
    void onScanBarcode();
}
