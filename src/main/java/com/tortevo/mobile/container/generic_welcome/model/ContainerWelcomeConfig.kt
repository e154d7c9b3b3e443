package com.tortevo.mobile.container.generic_welcome.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The texts a container app shows on its "choose your gym" screen, in the user's language.
 * Each is null when the server has none, and the screen then shows its own.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ContainerWelcomeConfig(
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("description") val description: String? = null,
    @JsonProperty("callToAction") val callToAction: String? = null,
    @JsonProperty("localizedPlaceholder") val localizedPlaceholder: String? = null
)
