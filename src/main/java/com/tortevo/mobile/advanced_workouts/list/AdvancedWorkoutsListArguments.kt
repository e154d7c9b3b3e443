package com.tortevo.mobile.advanced_workouts.list

import android.os.Parcelable
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import kotlinx.parcelize.Parcelize

/** The exercise library opened for a result: the exercises picked so far, the flow it serves, and the workout's time. */
@Parcelize
data class AdvancedWorkoutsListArguments(
    val exercises: ArrayList<AdvancedWorkoutsExercise>,
    val flowType: Int,
    val workoutTrackTime: Long
) : Parcelable
