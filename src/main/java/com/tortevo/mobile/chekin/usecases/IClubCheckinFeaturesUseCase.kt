package com.tortevo.mobile.chekin.usecases

/** Which kinds of check-in barcode the brand and its features allow. */
interface IClubCheckinFeaturesUseCase {
    val isManualBarcodeEnabled: Boolean
    val isMultipleBarcodesEnabled: Boolean
    val isStandardCheckinEnabled: Boolean
    val isStandardCheckinDynamicBarcodeEnabled: Boolean
}
