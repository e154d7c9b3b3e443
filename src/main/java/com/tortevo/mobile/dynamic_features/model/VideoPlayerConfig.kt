/*
 * Carries video player settings: an optional brand-logo switch and logo URL.
 */
package com.tortevo.mobile.dynamic_features.model

import com.fasterxml.jackson.annotation.JsonProperty

data class VideoPlayerConfig(
        @JsonProperty("brandLogoEnabled") val brandLogoEnabled: Boolean?,
        @JsonProperty("logoUrl") val logoUrl: String? = null
)
