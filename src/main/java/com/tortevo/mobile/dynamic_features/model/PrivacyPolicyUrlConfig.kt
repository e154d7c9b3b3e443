package com.tortevo.mobile.dynamic_features.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** Where the brand's privacy policy is (none: the app's own page, R.string.privacy_policy_url). */
@JsonIgnoreProperties(ignoreUnknown = true)
class PrivacyPolicyUrlConfig(@JsonProperty("url") url: String? = null) : UrlConfig(url)
