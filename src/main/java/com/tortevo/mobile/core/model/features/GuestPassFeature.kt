package com.tortevo.mobile.core.model.features

import com.google.zxing.BarcodeFormat

/** The "guestPassFeature" feature: the settings the guest pass screen reads. */
interface GuestPassFeature : Feature {
    /** The format the guest's barcode is drawn in, or null for the default. */
    fun barcodeFormat(): BarcodeFormat?

    /** The code the front desk gives to activate the pass, or null. */
    fun activationCode(): String?
}
