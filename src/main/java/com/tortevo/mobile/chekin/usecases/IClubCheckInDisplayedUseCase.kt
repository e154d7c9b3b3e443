package com.tortevo.mobile.chekin.usecases

/** When the check-in was last shown to the user (a silent "checkin.feedback" push sets it). */
interface IClubCheckInDisplayedUseCase {
    var checkInDisplayed: Long
}
