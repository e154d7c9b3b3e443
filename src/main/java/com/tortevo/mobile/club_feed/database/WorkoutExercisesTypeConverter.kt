/*
 * Stores a list of WorkoutExercise as JSON text in a Room column and rebuilds it on read; null
 * maps to null both ways.
 */
package com.tortevo.mobile.club_feed.database

import androidx.room.TypeConverter
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.club_feed.model.WorkoutExercise

class WorkoutExercisesTypeConverter {

    private val objectMapper: ObjectMapper by lazy {
        createObjectMapper()
    }

    @TypeConverter
    fun toWorkoutExercisesList(stateValue: String?): List<WorkoutExercise>? = stateValue?.run {
        // Malformed or mismatched JSON makes Jackson throw here rather than return null, so a bad
        // stored row fails the query.
        objectMapper.readValue<List<WorkoutExercise>>(this)
    }

    @TypeConverter
    fun fromWorkoutExercisesList(value: List<WorkoutExercise>?) = value?.run {
        objectMapper.writeValueAsString(this)
    }

}
