/*
 * Holds one feature as Jackson reads it from the server; every field has a default, so absent keys
 * still deserialize, and unknown keys are ignored.
 */
package com.tortevo.mobile.core.model.features.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A feature as the server sends it (GET features); FeatureFactory.fromDTO turns it into a Feature.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FeatureDto(
    var id: String = "",
    var type: String = "",
    var group: String = "",
    var state: StateDto = StateDto(),
    var order: Int = 0,
    var span: Int = 0,
    var preferences: Map<String, Any> = emptyMap()
) {
    /**
     * Java sees isEnabledByExerciser() and isLocked(); absent flags default to enabled and
     * unlocked.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class StateDto(
        @get:JvmName("isEnabledByExerciser") var enabledByExerciser: Boolean = true,
        @get:JvmName("isLocked") var locked: Boolean = false,
        var lockReason: String? = null,
        var privacyConsentStatus: String? = null
    )
}
