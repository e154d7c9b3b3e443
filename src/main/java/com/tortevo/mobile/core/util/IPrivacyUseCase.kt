package com.tortevo.mobile.core.util

/**
 * Whether features may be shown before the user gave a privacy consent.
 */
interface IPrivacyUseCase {

    /**
     * True when the brand needs the user's consent to the eGym (mirror) privacy policy.
     */
    val isMirrorRequiredByBrand: Boolean

    /**
     * True when a feature of this type waits for the user's GDPR consent.
     */
    fun isGdprConsentRequired(featureType: String): Boolean

    /**
     * True when a feature of this type waits for the user's consent to the mirror privacy policy.
     */
    fun isMirrorConsentRequired(featureType: String): Boolean
}
