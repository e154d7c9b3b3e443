package com.tortevo.mobile.dynamic_features.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** The brand's trial pass offer on the welcome screen: shown as a button or a link, and its wording. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TrailPassConfig(
    @JsonProperty("asButton") val asButton: Boolean = false,
    @JsonProperty("appearance") val appearance: String? = null
)

/** The brand's "join now" offer on the welcome screen: shown as a button or a link, and the page it opens. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class JoinNowWelcomeConfig(
    @JsonProperty("asButton") val asButton: Boolean = false,
    @JsonProperty("joinNowLink") val joinNowLink: String? = null
)

/** Whether the guest mode entry on the welcome screen is a button (else a link). */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GuestModeWelcomeConfig(
    @JsonProperty("showAsButton") val showAsButton: Boolean = false
)

/** The name of the string resource with the brand's disclaimer on the welcome screen. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DisclaimerConfig(
    @JsonProperty("disclaimerStringKey") val disclaimerStringKey: String? = null
)

/** The mobile API's base URL the brand uses (none: the app's own). */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MobileApiUrlConfig(
    @JsonProperty("url") val url: String? = null
)
