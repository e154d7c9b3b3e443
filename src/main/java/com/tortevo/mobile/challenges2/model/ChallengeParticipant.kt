package com.tortevo.mobile.challenges2.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** One member in a challenge's ranking. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ChallengeParticipant(
    @JsonProperty("id") val id: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("nickname") val nickname: String?,
    @JsonProperty("publicProfile") val publicProfile: Boolean,
    @JsonProperty("profilePicture") val profilePicture: String?,
    @JsonProperty("rank") val rank: Int,
    @JsonProperty("groupedRank") val groupedRank: Int,
    @JsonProperty("value") val value: Double
)

/** The initials of the name the participant shows (the nickname for a private profile). */
fun ChallengeParticipant.getAbbreviation(): String =
    (if (publicProfile) name else nickname.orEmpty()).split(Regex("\\s+")).filter { it.isNotEmpty() }
        .take(2).joinToString("") { it.take(1) }.uppercase()
