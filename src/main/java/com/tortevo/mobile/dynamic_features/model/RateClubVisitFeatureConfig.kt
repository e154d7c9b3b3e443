/*
 * Holds the settings of the club-visit rating feature as mapped from JSON: reason strings, titles,
 * two display periods and shared feature preferences.
 */
package com.tortevo.mobile.dynamic_features.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped

/**
 * Every field has a default, so the object can be built with any of them omitted: periods become
 * 0, reasons an empty list, titles and preferences null.
 */
data class RateClubVisitFeatureConfig(
    @JsonProperty("reasons") val reasons: List<String>? = emptyList(),
    @JsonProperty("titles") val titles: RateClubVisitTitles? = null,
    @JsonProperty("display_period_with_barcode") val displayPeriodWithBarcode: Long = 0,
    @JsonProperty("display_period_no_barcode") val displayPeriodWithoutBarcode: Long = 0,
    @JsonProperty("commonFeaturePreference") val featureConfig: FeatureConfig? = null
) {
    // Serializes the common feature preferences flattened into this object.
    @JsonUnwrapped
    private fun getFeatureConfig_(): FeatureConfig? = featureConfig
}
