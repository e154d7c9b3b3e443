/*
 * Jackson model of the brand config answer: fields the answer lacks keep their defaults (an empty
 * identifier, nulls and no clubs), and fields it adds are ignored.
 */
package com.tortevo.mobile.container.load.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A brand's look as the server sends it: app name, colours, logo and clubs.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class BrandingConfig(
    @JsonProperty("brandIdentifier") val brandIdentifier: String = "",
    @JsonProperty("appName") val appName: String? = null,
    @JsonProperty("chainUuid") val chainUuid: String? = null,
    @JsonProperty("primaryColor") val primaryColor: String? = null,
    @JsonProperty("secondaryColor") val secondaryColor: String? = null,
    @JsonProperty("logoUrl") val logoUrl: String? = null,
    @JsonProperty("clubs") val clubs: List<BrandClub> = emptyList()
) {
    /**
     * Each club of the brand by uuid and name, with the same tolerance for missing or extra
     * fields.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class BrandClub(
        @JsonProperty("uuid") val uuid: String = "",
        @JsonProperty("name") val name: String? = null
    )
}
