package com.tortevo.mobile.advanced_workouts.list.presenter

/** A part of a category code as the funnel event names it: capitalised ("fitness" -> "Fitness"). */
object AdvancedWorkoutsListPresenterTrackFilterSelectedCodeNameClosure : (String) -> CharSequence {
    override fun invoke(part: String): CharSequence = part.replaceFirstChar { it.uppercaseChar() }
}
