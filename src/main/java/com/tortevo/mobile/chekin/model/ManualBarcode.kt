package com.tortevo.mobile.chekin.model

/** A barcode the user typed in themselves (brands with manual barcodes), kept per user. */
data class ManualBarcode(@JvmField val value: String?)
