package com.tortevo.mobile.core.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra account data a Qualitrain (corporate) sign-in answers with, as the "customInfo" JSON text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class QLTCustomInfo(
    @JsonProperty("companyName") val companyName: String? = null,
    @JsonProperty("membershipStatus") val membershipStatus: String? = null
)
