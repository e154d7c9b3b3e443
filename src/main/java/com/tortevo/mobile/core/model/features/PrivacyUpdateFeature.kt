package com.tortevo.mobile.core.model.features

import com.tortevo.mobile.core.model.features.dto.LocaleDetails

/**
 * The "updatePolicy" feature: the brand's own title and text (in several languages) for the
 * privacy/terms update prompt; null when the brand sets none.
 */
interface PrivacyUpdateFeature {
    fun title(): String?
    fun text(): LocaleDetails?
}
