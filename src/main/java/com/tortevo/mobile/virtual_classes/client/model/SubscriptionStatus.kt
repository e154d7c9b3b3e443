package com.tortevo.mobile.virtual_classes.client.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The user's subscription to a content provider: whether the user may have it (eligible, e.g. through the club's
 * membership) and whether it is active.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SubscriptionStatus(
    @get:JsonProperty("isEligible") @param:JsonProperty("isEligible")
    val isEligible: Boolean = false,
    @get:JsonProperty("hasSubscription") @param:JsonProperty("hasSubscription")
    val hasSubscription: Boolean = false
)
