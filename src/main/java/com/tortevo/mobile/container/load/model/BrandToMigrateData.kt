package com.tortevo.mobile.container.load.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The brand a signed-in user is being moved to, kept until the move is done.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class BrandToMigrateData(
    @JsonProperty("brandInfo") val brandInfo: BrandInfo? = null,
    @JsonProperty("email") val email: String? = null
)
