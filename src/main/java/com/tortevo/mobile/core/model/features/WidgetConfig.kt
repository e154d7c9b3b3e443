/*
 * Holds a widget's display settings read from JSON. Each property is bound to the key named in its
 * @JsonProperty annotation.
 */
package com.tortevo.mobile.core.model.features

import com.fasterxml.jackson.annotation.JsonProperty
import com.tortevo.mobile.core.model.features.dto.LocaleDetails

/**
 * Every property except preferences is nullable. When the constructor is called without
 * preferences, it defaults to an empty map. The JSON keys intro and group fill introConfig and
 * groupConfig.
 */
data class WidgetConfig(
    @JsonProperty("type") val type: String?,
    @JsonProperty("actionTitle") val actionTitle: LocaleDetails?,
    @JsonProperty("backgroundUrl") val backgroundUrl: String?,
    @JsonProperty("shouldHideOverlay") val shouldHideOverlay: Boolean?,
    @JsonProperty("backgroundColor") val backgroundColor: String?,
    @JsonProperty("intro") val introConfig: IntroConfig?,
    @JsonProperty("group") val groupConfig: GroupConfig?,
    @JsonProperty("preferences") val preferences: Map<String, Any?> = emptyMap(),
    @JsonProperty("externalTitle") val externalTitle: Boolean?,
)
