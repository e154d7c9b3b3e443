package com.tortevo.mobile.advanced_workouts.history.list.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One logged workout. Times are ISO 8601; completedAtWithOffset is the completion time shifted into the workout's time zone,
 * which is what the history groups by.
 */
@Entity(tableName = "workouts_history")
data class WorkoutHistoryItem(
    @PrimaryKey val code: String,
    val createdAt: String,
    val updatedAt: String,
    val completedAt: String,
    val timezone: String,
    val completedAtWithOffset: String
) {
    companion object {
        /** A workout saved on the device before the server has it: its code is the local "tmp_" code. */
        operator fun invoke(
            workoutCode: String,
            workoutName: String,
            submitUtcTime: String,
            submitLocalTime: String,
            timezoneId: String,
            submitTimeHistoryMock: String
        ) = WorkoutHistoryItem(
            code = workoutCode,
            createdAt = submitUtcTime,
            updatedAt = submitLocalTime,
            completedAt = submitUtcTime,
            timezone = timezoneId,
            completedAtWithOffset = submitTimeHistoryMock
        )
    }
}
