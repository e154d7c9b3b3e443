package com.tortevo.mobile.dynamic_features.model

import com.google.zxing.BarcodeFormat

/** The barcode formats a feature's settings name (zxing's names), and the one used when none is named. */
object BarcodeFormatHelper {

    @JvmField
    val DEFAULT_BARCODE_FORMAT: BarcodeFormat = BarcodeFormat.CODE_128

    @JvmStatic
    fun fromName(name: String?): BarcodeFormat? =
        name?.let { runCatching { BarcodeFormat.valueOf(it.uppercase()) }.getOrNull() }
}
