package com.tortevo.mobile.core.model.features

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.tortevo.mobile.core.model.features.dto.LocaleDetails

/**
 * Intro card a widget shows before the feature has data: its look, texts and call to action.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class IntroConfig(
    @JsonProperty("type") val type: Type = Type.IMAGE,
    @JsonProperty("backgroundColor") val backgroundColor: String? = null,
    @JsonProperty("backgroundUrl") val backgroundUrl: String? = null,
    @JsonProperty("title") val title: LocaleDetails? = null,
    @JsonProperty("description") val description: LocaleDetails? = null,
    @JsonProperty("callToAction") val callToAction: LocaleDetails? = null,
    @JsonProperty("descriptionVisible") val isDescriptionVisible: Boolean? = null
) {
    enum class Type {
        @JsonProperty("image") IMAGE,
        @JsonProperty("customColor") CUSTOM_COLOR,
        @JsonProperty("primary") PRIMARY,
        @JsonProperty("secondary") SECONDARY
    }
}
