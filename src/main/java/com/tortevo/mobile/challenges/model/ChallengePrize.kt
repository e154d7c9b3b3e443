package com.tortevo.mobile.challenges.model

import com.fasterxml.jackson.annotation.JsonProperty

/** What a challenge's winners get. */
data class ChallengePrize(
    @JsonProperty("challengeId") val challengeId: Long,
    @JsonProperty("title") val title: String?,
    @JsonProperty("description") val description: String?
)
