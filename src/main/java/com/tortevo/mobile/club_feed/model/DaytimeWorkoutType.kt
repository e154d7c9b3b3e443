package com.tortevo.mobile.club_feed.model

/** Part of the day in which a workout was done, as shown on the feed's workout card. */
enum class DaytimeWorkoutType {
    NIGHT, MORNING, AFTERNOON, EVENING
}
