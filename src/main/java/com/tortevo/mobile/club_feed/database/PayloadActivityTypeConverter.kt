/*
 * Room converter that stores an ActivityType column as its activityType string and reads it back
 * through ActivityType.fromValue; null stays null both ways.
 */
package com.tortevo.mobile.club_feed.database

import androidx.room.TypeConverter
import com.tortevo.mobile.club_feed.model.ActivityType

class PayloadActivityTypeConverter {

    @TypeConverter
    fun toActivityType(value: String?): ActivityType? = value?.let { ActivityType.fromValue(it) }

    @TypeConverter
    fun fromActivityType(value: ActivityType?): String? = value?.activityType
}
