package com.tortevo.mobile.advanced_workouts.history.edit.adapter

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter

/** The exercise shown and whether it is one of the member's favourites. */
data class AdvancedWorkoutsEditExerciseDataAdapterArguments(val exercise: AdvancedWorkoutsExercise, val isFavorite: Boolean)

interface IAdvancedWorkoutsEditExerciseDataAdapter : IDataAdapter<AdvancedWorkoutsEditExerciseDataAdapterArguments>
