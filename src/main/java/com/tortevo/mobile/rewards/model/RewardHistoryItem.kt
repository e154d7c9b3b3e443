package com.tortevo.mobile.rewards.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** One entry of the member's reward history: points earned (positive) or spent, when and what for. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RewardHistoryItem(
    @JsonProperty("id") val id: String = "",
    @JsonProperty("title") val title: String = "",
    @JsonProperty("points") val points: Double = 0.0,
    @JsonProperty("date") val date: Long = 0,
    var clubId: String = ""
)
