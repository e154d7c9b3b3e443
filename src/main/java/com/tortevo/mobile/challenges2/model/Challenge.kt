package com.tortevo.mobile.challenges2.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/** An advanced challenge as the server sends it: what it counts, its goal and time, and the member's own stats. */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class Challenge(
    @JsonProperty("id") val id: Long,
    @JsonProperty("name") val name: String,
    @JsonProperty("shortDescription") val shortDescription: String?,
    @JsonProperty("longDescription") val longDescription: String?,
    @JsonProperty("rulesDescriptionHtmlStripped") val rulesDescriptionHtmlStripped: String?,
    @JsonProperty("prizeDescription") val prizeDescription: String?,
    @JsonProperty("widgetImageUrl") val widgetImageUrl: String?,
    @JsonProperty("activityType") val activityType: ActivityType?,
    @JsonProperty("unit") val unit: String,
    @JsonProperty("goal") val goal: Double,
    @JsonProperty("dailyMaxCredit") val dailyMaxCredit: Double?,
    @JsonProperty("recommendedGoalGranularity") val recommendedGoalGranularity: GoalGranularity?,
    @JsonProperty("allowedWorkoutCategoriesScope") val allowedWorkoutCategoriesScope: String?,
    @JsonProperty("dynamicFields") val dynamicFields: List<DynamicField> = emptyList(),
    @JsonProperty("externalDevices") val externalDevices: List<ExternalDevice> = emptyList(),
    @JsonProperty("startTime") val startTime: Long,
    @JsonProperty("endTime") val endTime: Long,
    @JsonProperty("totalParticipants") val totalParticipants: Int,
    @JsonProperty("totalGroupedRanks") val totalGroupedRanks: Int,
    @JsonProperty("hasPrize") val hasPrize: Boolean,
    @get:JsonProperty("isJoined") @JsonProperty("isJoined") val isJoined: Boolean,
    @JsonProperty("myStats") val myStats: MyStats?
) : Parcelable {

    /** What the member has reached so far. */
    @get:JsonIgnore
    val userProgress: Double get() = myStats?.value?.toDouble() ?: 0.0

    /** The number of calendar days the challenge runs in the time zone [timeZoneId] (first and last day counted). */
    fun getDurationDays(timeZoneId: String): Int {
        val zone = ZoneId.of(timeZoneId)
        val start = Instant.ofEpochMilli(startTime).atZone(zone).toLocalDate()
        val end = Instant.ofEpochMilli(endTime).atZone(zone).toLocalDate()
        return ChronoUnit.DAYS.between(start, end).toInt() + 1
    }
}

/** The member's place and value in a challenge. */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyStats(
    @JsonProperty("value") val value: Int,
    @JsonProperty("rank") val rank: Int,
    @JsonProperty("groupedRank") val groupedRank: Int,
    @JsonProperty("profilePicture") val profilePicture: String?
) : Parcelable

/** A fitness app whose results count for a challenge. */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class ExternalDevice(@JsonProperty("connectedAppName") val connectedAppName: String) : Parcelable

/** A named setting of a challenge (such as "eligibleTypesList"). */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class DynamicField(@JsonProperty("fieldName") val fieldName: String, @JsonProperty("value") val value: String?) : Parcelable

/** The period a challenge recommends to split its goal into. */
enum class GoalGranularity { DAILY, WEEKLY }
