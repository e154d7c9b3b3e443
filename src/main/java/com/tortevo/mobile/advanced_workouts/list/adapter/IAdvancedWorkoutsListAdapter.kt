package com.tortevo.mobile.advanced_workouts.list.adapter

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase

/** The library's exercise list. */
interface IAdvancedWorkoutsListAdapter {
    /** The text searched for (marked in the names shown). */
    fun setSearchQuery(query: String)

    /** The exercises to show. */
    fun setDataToDisplay(exercises: List<AdvancedWorkoutsExerciseDatabase>)

    /** All exercises of the library, whatever is shown. */
    fun setFullExercisesList(exercises: List<AdvancedWorkoutsExerciseDatabase>)

    fun expandAll()
}
