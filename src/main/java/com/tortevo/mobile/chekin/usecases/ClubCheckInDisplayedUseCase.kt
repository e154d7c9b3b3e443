package com.tortevo.mobile.chekin.usecases

import com.tortevo.mobile.chekin.model.CheckInDisplayInfo
import com.tortevo.mobile.core.preference.IPreference
import javax.inject.Inject

/** Keeps the check-in display time in the user's CheckInDisplayInfo preference, leaving the dashboard's time as it is. */
class ClubCheckInDisplayedUseCase @Inject constructor(
    private val checkInDisplayInfo: IPreference<CheckInDisplayInfo>
) : IClubCheckInDisplayedUseCase {

    override var checkInDisplayed: Long
        get() = checkInDisplayInfo.get()?.checkInDisplayTime ?: 0
        set(value) {
            val current = checkInDisplayInfo.get() ?: CheckInDisplayInfo()
            checkInDisplayInfo.set(current.copy(checkInDisplayTime = value))
        }
}
