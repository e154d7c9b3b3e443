/*
 * Screen changes the track presenter asks for. AdvancedWorkoutsTrackActivity closes itself, opens
 * the finish screen, or does nothing for the guide.
 */
package com.tortevo.mobile.advanced_workouts.track.navigation

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

interface IAdvancedWorkoutsTrackNavigation {
    fun goBack(exercises: List<AdvancedWorkoutsExercise>, workoutTrackTime: Long)
    fun finishWorkout(exercises: List<AdvancedWorkoutsExercise>, trainingPlanCode: String?, isQuickExercise: Boolean, workoutTrackTime: Long)
    fun goToExerciseGuide(exercise: AdvancedWorkoutsExercise)
}
