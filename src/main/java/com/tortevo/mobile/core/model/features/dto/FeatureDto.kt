package com.tortevo.mobile.core.model.features.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A feature as the server sends it (GET features); FeatureFactory.fromDTO turns it into a Feature.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FeatureDto(
    @JsonProperty("id") var id: String = "",
    @JsonProperty("type") var type: String = "",
    @JsonProperty("group") var group: String = "",
    @JsonProperty("state") var state: StateDto = StateDto(),
    @JsonProperty("order") var order: Int = 0,
    @JsonProperty("span") var span: Int = 0,
    @JsonProperty("preferences") var preferences: Map<String, Any> = emptyMap()
) {
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class StateDto(
        @JsonProperty("enabledByExerciser") @get:JvmName("isEnabledByExerciser") var enabledByExerciser: Boolean = true,
        @JsonProperty("locked") @get:JvmName("isLocked") var locked: Boolean = false,
        @JsonProperty("lockReason") var lockReason: String? = null,
        @JsonProperty("privacyConsentStatus") var privacyConsentStatus: String? = null
    )
}
