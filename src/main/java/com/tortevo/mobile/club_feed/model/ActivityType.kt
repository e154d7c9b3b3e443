/*
 * Maps activity type strings to enum constants for Jackson; unrecognized strings become UNKNOWN
 * instead of failing.
 */
package com.tortevo.mobile.club_feed.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

enum class ActivityType(@JsonValue val activityType: String) {
    WORKOUT("WORKOUT"), JOIN_CHALLENGE("JOIN_CHALLENGE"), UNKNOWN("UNKNOWN");

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromValue(type: String) : ActivityType {
            enumValues<ActivityType>().forEach {
                // Ignores case, so "workout" reads as WORKOUT.
                if (it.activityType.equals(type, true)) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
