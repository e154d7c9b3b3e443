package com.tortevo.mobile.guest_pass.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The user's guest pass: NONE until activated, then ACTIVE until its days or visits are used up (EXPIRED); [remain]
 * of [total] days or visits are left; [referrerInfo] is the member who invited the user, if any.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GuestPassConfig(
    @JsonProperty("status") val status: PassStatus? = null,
    @JsonProperty("passType") val passType: PassType? = null,
    @JsonProperty("total") val total: Int? = null,
    @JsonProperty("remain") val remain: Int? = null,
    @JsonProperty("referrerInfo") val referrerInfo: ReferrerInfo? = null
) {
    enum class PassStatus { NONE, ACTIVE, EXPIRED }

    enum class PassType { DAYS, VISITS }

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class ReferrerInfo(
        @JsonProperty("firstName") val firstName: String? = null,
        @JsonProperty("lastName") val lastName: String? = null
    )
}
