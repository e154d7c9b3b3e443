/*
 * Where a barcode card can lead: full screen, back, Google Pay, or the Play Store.
 */
package com.tortevo.mobile.chekin.ui.barcode.navigation

import com.google.zxing.BarcodeFormat

interface ICheckinBarcodeNavigation {
    fun goToFullScreenBarcode(barcodeValue: String, barcodeFormat: BarcodeFormat)
    fun goBack()
    fun goToGooglePay(googlePayData: String)
    fun goToPlayStore()
}
