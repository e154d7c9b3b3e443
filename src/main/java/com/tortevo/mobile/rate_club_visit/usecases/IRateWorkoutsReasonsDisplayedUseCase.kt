package com.tortevo.mobile.rate_club_visit.usecases

/** When the rate-workout reasons were shown, and for which club (a silent "workoutExperience.feedback" push sets it). */
interface IRateWorkoutsReasonsDisplayedUseCase {
    fun setWorkoutReasonsDisplayed(time: Long, gymLocationId: String)
}
