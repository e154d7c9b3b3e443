package com.tortevo.mobile.rate_club_visit.usecases

import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.rate_club_visit.model.WorkoutReasonsDisplayInfo
import javax.inject.Inject

/** Keeps the time and club in the WorkoutReasonsDisplayInfo preference; the dashboard's time stays as it was. */
class RateWorkoutReasonsDisplayedUseCase @Inject constructor(
    private val displayInfo: IPreference<WorkoutReasonsDisplayInfo>
) : IRateWorkoutsReasonsDisplayedUseCase {

    override fun setWorkoutReasonsDisplayed(time: Long, gymLocationId: String) {
        val dashboardTime = displayInfo.get()?.dashboardWorkoutReasonsDisplayTime ?: 0
        displayInfo.set(WorkoutReasonsDisplayInfo(gymLocationId, time, dashboardTime))
    }
}
