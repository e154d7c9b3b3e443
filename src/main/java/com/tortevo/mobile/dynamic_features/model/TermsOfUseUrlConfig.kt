package com.tortevo.mobile.dynamic_features.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** Where the brand's terms of use are (none: the app's own page, R.string.terms_of_use_url). */
@JsonIgnoreProperties(ignoreUnknown = true)
class TermsOfUseUrlConfig(@JsonProperty("url") url: String? = null) : UrlConfig(url)
