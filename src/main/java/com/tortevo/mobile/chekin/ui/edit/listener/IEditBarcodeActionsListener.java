/*
 * Receives the add-barcode screen's request to scan the value.
 */
package com.tortevo.mobile.chekin.ui.edit.listener;

public interface IEditBarcodeActionsListener {
    void onScanBarcode();
}
