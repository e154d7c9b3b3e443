/*
 * What the intro presenter needs from its view: the picker date, two field errors and the busy
 * state.
 */
package com.tortevo.mobile.analysis.intro_screen.view

import com.tortevo.mobile.analysis.profile_update_request.viewmodel.UserDataRequestViewModel

interface IAnalysisIntroScreenView {
    /** Puts this date into the birthday picker. */
    fun showBirthday(date: UserDataRequestViewModel)
    fun showGenderRequired()
    fun showBirthdayOutOfRange()
    fun showProgress()
    fun showContent()
}
