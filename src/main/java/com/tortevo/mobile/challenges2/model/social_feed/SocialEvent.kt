package com.tortevo.mobile.challenges2.model.social_feed

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One event of the member's challenge activity: a workout that counted (with its device) or a step in a challenge
 * (joined, a share of the goal reached, completed).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SocialEvent(
    @JsonProperty("id") val id: String,
    @JsonProperty("type") val type: SocialActivityType,
    @JsonProperty("timestamp") val timestampSeconds: Long,
    @JsonProperty("challengeId") val challengeId: Long? = null,
    @JsonProperty("challengeName") val challengeName: String? = null,
    @JsonProperty("progressPercents") val progressPercents: Int? = null,
    @JsonProperty("thirdPartyDeviceName") val thirdPartyDeviceName: String? = null,
    @JsonProperty("workout") val workout: Workout? = null
) {
    val timestampMillis: Long get() = timestampSeconds * 1000

    enum class SocialActivityType { WORKOUT, CHALLENGE_JOINED, CHALLENGE_PROGRESS, CHALLENGE_COMPLETED }

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Workout(
        @JsonProperty("activityType") val activityType: String? = null,
        @JsonProperty("distance") val distance: Double = 0.0,
        @JsonProperty("distanceUnit") val distanceUnit: String? = null,
        @JsonProperty("duration") val duration: Int = 0,
        @JsonProperty("calories") val calories: Double = 0.0
    )
}
