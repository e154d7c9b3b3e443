package com.tortevo.mobile.core.util

import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import javax.inject.Inject

/**
 * Privacy consents read from the user's features: the server marks a feature's consent status, and a
 * feature whose data goes to eGym (the mirror) needs the mirror consent on eGym ID brands.
 */
class PrivacyUseCase @Inject constructor(
    private val featuresRepository: IFeaturesRepository,
    private val brandConfig: IBrandConfig
) : IPrivacyUseCase {

    override val isMirrorRequiredByBrand: Boolean
        get() = brandConfig.isEgymIDPEnabled

    override fun isGdprConsentRequired(featureType: String): Boolean {
        val status = featuresRepository.findFeatureById(featureType)?.state()?.privacyConsentStatus() ?: return false
        // as FeatureFactory: challenges are open while the consent is not set yet, the others need it granted
        return status != STATUS_GRANTED && !(featureType == "advancedChallenges" && status == STATUS_NOT_SET)
    }

    override fun isMirrorConsentRequired(featureType: String): Boolean =
        isMirrorRequiredByBrand && featureType in MIRRORED_FEATURE_TYPES && isGdprConsentRequired(featureType)

    companion object {
        private const val STATUS_GRANTED = "GRANTED"
        private const val STATUS_NOT_SET = "NOT_SET"
        private val MIRRORED_FEATURE_TYPES = setOf("analysis", "activity")
    }
}
