/*
 * Taps on a barcode card: the barcode, its menu, delete and Google Pay.
 */
package com.tortevo.mobile.chekin.ui.barcode.listener;

public interface ICheckinBarcodeActionsListener {
    void onBarcodeSelected();

    void onMoreSelected();

    void onDeleteSelected();

    void onGooglePaySelected();
}
