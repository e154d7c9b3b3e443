package com.tortevo.mobile.dynamic_features.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A brand setting that is just an address (e.g. the FAQ page); empty when the brand sets none.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
open class UrlConfig(
    @JsonProperty("url") private val url: String? = null
) {
    fun url(): String? = url

    fun getUrl(): String? = url
}
