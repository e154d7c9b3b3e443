package com.tortevo.mobile.challenges2.model

import androidx.room.TypeConverter
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

/**
 * What a challenge counts: workouts or check-ins. The server sends the name; unknown names give null.
 */
enum class ActivityType(@JsonValue val value: String) {
    WORKOUTS("WORKOUTS"), CHECKINS("CHECKINS");

    /** Keeps an activity type in a table as its name. */
    class Converter {

        @TypeConverter
        fun toString(type: ActivityType?): String? = type?.name

        @TypeConverter
        fun fromString(value: String?): ActivityType? = fromValue(value)
    }

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromValue(value: String?): ActivityType? =
            value?.let { name -> values().firstOrNull { it.value.equals(name, ignoreCase = true) } }
    }
}
