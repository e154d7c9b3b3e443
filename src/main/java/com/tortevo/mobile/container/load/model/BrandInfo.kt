package com.tortevo.mobile.container.load.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A brand a container app can turn into: its identifier (used to load its config), name and chain.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class BrandInfo(
    @JsonProperty("brandIdentifier") val brandIdentifier: String = "",
    @JsonProperty("brandName") val brandName: String? = null,
    @JsonProperty("chainUuid") val chainUuid: String? = null,
    @JsonProperty("mobileApiUrl") val mobileApiUrl: String? = null
)
