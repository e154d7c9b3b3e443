package com.tortevo.mobile.chekin.usecases

import com.tortevo.mobile.core.model.features.model.BaseKotlinFeature
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.util.IBrandConfig
import javax.inject.Inject

/**
 * The check-in features the member has: the standard barcode ("checkIn", whose "dynamicBarcode" setting makes the
 * barcode a short-lived one loaded from the backend) and manual barcodes ("checkInExtended", whose "multipleBarcodes"
 * setting lets the member add more).
 */
class ClubCheckinFeaturesUseCase @Inject constructor(
    private val brandConfig: IBrandConfig,
    private val featuresRepository: IFeaturesRepository
) : IClubCheckinFeaturesUseCase {

    override val isManualBarcodeEnabled: Boolean
        get() = brandConfig.isManualBarcodeEnabled

    override val isMultipleBarcodesEnabled: Boolean
        get() = isSettingOn("checkInExtended", "multipleBarcodes")

    override val isStandardCheckinEnabled: Boolean
        get() = brandConfig.isClubCheckinEnabled

    override val isStandardCheckinDynamicBarcodeEnabled: Boolean
        get() = isSettingOn("checkIn", "dynamicBarcode")

    private fun isSettingOn(featureId: String, key: String): Boolean =
        (featuresRepository.findFeatureById(featureId) as? BaseKotlinFeature)?.values()?.get(key) == true
}
