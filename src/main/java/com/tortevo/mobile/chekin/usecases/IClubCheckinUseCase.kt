package com.tortevo.mobile.chekin.usecases

import com.tortevo.mobile.core.model.Membership

interface IClubCheckinUseCase {
    /**
     * The membership with the barcode to show: the stored one, a manual one, or (where allowed) a generated one;
     * an expired barcode comes with the "expired" message.
     */
    fun getUserBarcodeOrGenerateFake(isManualBarcodeEnabled: Boolean, shouldGenerateFakeIfBarcodeNotAvailable: Boolean): Membership?

    fun syncStoredLocallyBarcode(barcode: String)

    fun loadUserBarcode()
}
