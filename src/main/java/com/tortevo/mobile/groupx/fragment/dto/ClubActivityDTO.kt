package com.tortevo.mobile.groupx.fragment.dto

import androidx.room.ColumnInfo

/** An activity offered by a club's classes, for the club's activity list. */
data class ClubActivityDTO(
    @ColumnInfo(name = "brief_activity_id") val activityId: String?,
    @ColumnInfo(name = "brief_activity_name") val activityName: String?,
    @ColumnInfo(name = "brief_image_url") val imageUrl: String?
)
