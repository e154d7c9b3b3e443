/*
 * Parcelable challenge read by Jackson, holding its schedule, goal with unit, name, join status
 * and a preview of recently joined users.
 */
package com.tortevo.mobile.club_feed.model

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.android.parcel.Parcelize

/**
 * Start and end times stay as strings; the UTC times, image URL and joined-user preview may be
 * null.
 */
@Parcelize
data class Challenge(
    @JsonProperty("id") val id: Long,
    @JsonProperty("imageUrl") val imageUrl: String?,
    @JsonProperty("startTime") val startTime: String,
    @JsonProperty("endTime") val endTime: String,
    @JsonProperty("utcStartTime") val utcStartTime: String?,
    @JsonProperty("utcEndTime") val utcEndTime: String?,
    @JsonProperty("goal") val goal: Double,
    @JsonProperty("unit") val unit: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("latestJoinedUsers") val latestJoinedUsers: List<SocialFeedUser>?,
    @JsonProperty("joinedUsersCount") val joinedUsersCount: Int,
    @JsonProperty("joined") val joined: Boolean
) : Parcelable
