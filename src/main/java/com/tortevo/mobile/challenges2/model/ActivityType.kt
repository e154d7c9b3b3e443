package com.tortevo.mobile.challenges2.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.room.TypeConverter
import com.tortevo.mobile.R
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

/**
 * What a challenge counts: workouts or check-ins. The server sends the name; unknown names give null.
 */
enum class ActivityType(@JsonValue val value: String, @StringRes val title: Int, @DrawableRes val icon: Int) {
    WORKOUTS("WORKOUTS", R.string.challenge_activity_workouts, R.drawable.ic_challenges),
    CHECKINS("CHECKINS", R.string.challenge_activity_checkins, R.drawable.ic_challenges);

    /** Keeps an activity type in a table as its name. */
    class Converter {

        @TypeConverter
        fun toString(type: ActivityType?): String? = type?.name

        @TypeConverter
        fun fromString(value: String?): ActivityType? = fromValue(value)
    }

    companion object {
        @JvmStatic
        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        fun fromValue(value: String?): ActivityType? =
            value?.let { name -> values().firstOrNull { it.value.equals(name, ignoreCase = true) } }
    }
}

/** The activity type, workouts when the server named none (or one this app doesn't know). */
fun ActivityType?.orDefault(): ActivityType = this ?: ActivityType.WORKOUTS
