package com.tortevo.mobile.core.model.features

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.tortevo.mobile.core.model.features.dto.LocaleDetails

/**
 * Intro card a widget shows before the feature has data: its look, texts and call to action.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class IntroConfig(
    var type: Type = Type.IMAGE,
    var backgroundColor: String? = null,
    var backgroundUrl: String? = null,
    var title: LocaleDetails? = null,
    var description: LocaleDetails? = null,
    var callToAction: LocaleDetails? = null,
    var isDescriptionVisible: Boolean? = null
) {
    enum class Type {
        @JsonProperty("image") IMAGE,
        @JsonProperty("customColor") CUSTOM_COLOR,
        @JsonProperty("primary") PRIMARY,
        @JsonProperty("secondary") SECONDARY
    }
}
