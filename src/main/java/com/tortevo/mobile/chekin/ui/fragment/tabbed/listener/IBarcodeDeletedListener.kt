package com.tortevo.mobile.chekin.ui.fragment.tabbed.listener

/** Told when the user removed one of the added barcodes. */
interface IBarcodeDeletedListener {
    fun onBarcodeDeleted()
}
