/*
 * Drives the intro form. The view reports gender and date changes into two fields, and
 * onNextClicked checks them and sends the update in a coroutine whose observer switches the view's
 * busy state. After a successful update it clears both intro flags, forces a bio-age refresh and
 * navigates, either directly or through the privacy screen, whose result handler is registered
 * when the view becomes available.
 */
package com.tortevo.mobile.analysis.intro_screen.presenter

import com.tortevo.mobile.analysis.di.ShouldShowIntroScreen
import com.tortevo.mobile.analysis.di.ShouldShowIntroScreenWithDefaultDOB
import com.tortevo.mobile.analysis.home.usecase.IBioAgeUseCase
import com.tortevo.mobile.analysis.intro_screen.adapter.IAnalysisIntroAdapter
import com.tortevo.mobile.analysis.intro_screen.navigation.IAnalysisIntroScreenNavigation
import com.tortevo.mobile.analysis.intro_screen.view.IAnalysisIntroScreenView
import com.tortevo.mobile.analysis.profile_update_request.listener.ProfileUpdateRequestActionsListener
import com.tortevo.mobile.analysis.profile_update_request.usecase.IProfileUpdateRequestUseCase
import com.tortevo.mobile.analysis.profile_update_request.viewmodel.UserDataRequestViewModel
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.model.birthdayDate
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.IPrivacyUseCase
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * The intro asks for the gender and birthday the bio ages need: both are required, and the birthday must make the
 * user between [MIN_AGE] and [MAX_AGE] years old. They go to the server with the profile; then, if the analysis
 * still waits for the user's privacy consent, the privacy screen opens, and the analysis shows once it is closed.
 */
@ScreenScope
class AnalysisIntroScreenPresenter @Inject constructor(
    private val adapter: IAnalysisIntroAdapter,
    private val navigation: IAnalysisIntroScreenNavigation,
    private val errorView: NetworkingErrorView,
    private val useCase: IProfileUpdateRequestUseCase,
    private val privacyUseCase: IPrivacyUseCase,
    private val privacyActivityResultUseCase: ActivityResultUseCase<Void?, Void?>,
    private val bioAgeUseCase: IBioAgeUseCase,
    private val userProfileProvider: Provider<UserProfile>,
    private val coroutineScope: CoroutineScope,
    @ShouldShowIntroScreen private val shouldShowIntroScreen: IPreference<Boolean>,
    @ShouldShowIntroScreenWithDefaultDOB private val shouldShowIntroScreenWithDefaultDOB: IPreference<Boolean>
) : BasePresenter<IAnalysisIntroScreenView>(), ProfileUpdateRequestActionsListener {

    /**
     * Null until the user picks a gender; onNextClicked will not go on while it is null.
     */
    private var isMale: Boolean? = null
    /**
     * Starts from the profile's birthday, or the default when there is none, and fills the picker
     * in onViewIsAvailableForInteraction.
     */
    private var birthday: Calendar = Calendar.getInstance().apply {
        time = userProfileProvider.get()?.birthdayDate ?: Date(DEFAULT_BIRTHDAY)
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        adapter.setData(Unit)
        // Calendar.MONTH is zero-based, so the picker gets the month as 0–11, which is the form
        // Calendar.set in onDateChanged takes.
        view.showBirthday(UserDataRequestViewModel().apply {
            pickerPreFilledYear = birthday.get(Calendar.YEAR)
            pickerPreFilledMonth = birthday.get(Calendar.MONTH)
            pickerPreFilledDay = birthday.get(Calendar.DAY_OF_MONTH)
        })
        // Registered each time the view is ready, so when the privacy screen started by
        // onNextClicked closes, the overview replaces the intro.
        privacyActivityResultUseCase.retrieveResult { navigation.onProfileUpdated() }
    }

    override fun onGenderChanged(isMale: Boolean) {
        this.isMale = isMale
    }

    override fun onDateChanged(year: Int, month: Int, day: Int) {
        // clear() drops the current time of day first, so the birthday is midnight of the chosen
        // day; the month must be zero-based.
        birthday = Calendar.getInstance().apply { clear(); set(year, month, day) }
    }

    /**
     * Gender is checked before age, and each failure only marks the view and returns, so nothing
     * is sent until both pass.
     */
    override fun onNextClicked() {
        val gender = isMale?.let { if (it) MALE else FEMALE }
        if (gender == null) {
            view.showGenderRequired()
            return
        }
        val age = ageOf(birthday)
        // Both bounds are inclusive: 14 and 100 pass, while 13 and 101 are refused.
        if (age < MIN_AGE || age > MAX_AGE) {
            view.showBirthdayOutOfRange()
            return
        }
        // An exception from updateProfile skips the rest of the block, so the intro flags stay set
        // and neither the refresh nor navigation happens.
        runWithCoroutine(coroutineScope, observer) {
            useCase.updateProfile(birthday.time, gender)
            shouldShowIntroScreen.set(false)
            shouldShowIntroScreenWithDefaultDOB.set(false)
            // the ages are computed from the birthday and gender: the kept summary is outdated
            bioAgeUseCase.refreshBioAge(true, BaseObserver())
            // If either consent is still pending, the privacy screen comes first and its result
            // handler then navigates.
            if (privacyUseCase.isGdprConsentRequired(FEATURE) || privacyUseCase.isMirrorConsentRequired(FEATURE)) {
                privacyActivityResultUseCase.startForResult(null)
            } else {
                navigation.onProfileUpdated()
            }
        }
    }

    /**
     * view can be null after detach, hence the safe calls; showProgress keeps next disabled while
     * the block runs.
     */
    private val observer = object : BaseErrorObserver2<Unit>(errorView, null) {
        override fun onStarted() {
            super.onStarted()
            view?.showProgress()
        }

        override fun onFinished() {
            super.onFinished()
            view?.showContent()
        }
    }

    /**
     * Takes the year difference, minus one if this year's birthday is still ahead. Years differing
     * by 30, with a birth month after the current one (or the same month and a later day), give
     * 29.
     */
    private fun ageOf(birthday: Calendar): Int {
        val today = Calendar.getInstance()
        var age = today.get(Calendar.YEAR) - birthday.get(Calendar.YEAR)
        val todayMonth = today.get(Calendar.MONTH)
        val birthMonth = birthday.get(Calendar.MONTH)
        if (todayMonth < birthMonth ||
            (todayMonth == birthMonth && today.get(Calendar.DAY_OF_MONTH) < birthday.get(Calendar.DAY_OF_MONTH))
        ) age--
        return age
    }

    companion object {
        const val MIN_AGE = 14
        const val MAX_AGE = 100
        private const val MALE = "M"
        private const val FEMALE = "F"
        private const val FEATURE = "analysis"
        private const val DEFAULT_BIRTHDAY = 347155200000L // 01/01/1981, the birthday profiles have until the user sets one
    }
}
