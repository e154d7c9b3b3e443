package com.tortevo.mobile.groupx.fragment.dto

import androidx.room.ColumnInfo

/** An activity offered by a club's classes, for the club's activity list. */
data class ClubActivityDTO(
    @ColumnInfo(name = "activity_id") val activityId: String?,
    @ColumnInfo(name = "activity_description") val activityName: String?,
    @ColumnInfo(name = "image_url") val imageUrl: String?
)
