/*
 * Drives a sign-in screen where the email is already known, so the user only enters a password and
 * picks a home club before logging in through the egym email use case. setView records the stored
 * password and restores a home club from the last credentials when they belong to this email.
 * onViewIsAvailableForInteraction may log in without input after a password reset, pushes the
 * current values to the adapter, and then applies a club picker result or preselects a club from
 * the fetched locations. loginObserver turns the finished event into navigation or a specific
 * error. shouldSilentlyLogIn picks inline progress instead of a dialog and is cleared when the
 * login finishes.
 */
package com.tortevo.mobile.login.egym_non_mms_sign_in.presenter

import com.tortevo.mobile.branch.annotation.MagicSignUpHomeClubUuid
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.delegate.StartDashboardDelegate
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.task.event.TaskExecutionResult
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.dynamic_features.model.UrlConfig
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.locations.usecase.AllLocationsUseCase
import com.tortevo.mobile.login.egym_login.usecase.IEgymLoginUseCase
import com.tortevo.mobile.login.egym_non_mms_sign_in.adapter.EgymNonMMSSignInAdapterArgs
import com.tortevo.mobile.login.egym_non_mms_sign_in.adapter.IEgymNonMMSSignInAdapter
import com.tortevo.mobile.login.egym_non_mms_sign_in.navigation.IEgymNonMMSSignInNavigation
import com.tortevo.mobile.login.egym_non_mms_sign_in.view.IEgymNonMMSSignInView
import com.tortevo.mobile.login.magic_link.usecase.IEGymMagicLoginUseCase
import com.tortevo.mobile.login.model.MigrationStatus
import com.tortevo.mobile.login.task.AbstractLoginTask
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import com.tortevo.mobile.utils.CollectionUtils

import javax.inject.Inject
import javax.inject.Provider

@ScreenScope
class EgymNonMMSSignInPresenter @Inject constructor(
        private val useCase: IEgymLoginUseCase,
        private val locationsUseCase: AllLocationsUseCase,
        private val navigation: IEgymNonMMSSignInNavigation,
        private val authenticationUseCaseProvider: Provider<IAuthorizationUseCase>,
        private val faqUrlConfig: UrlConfig?,
        private val errorView: NetworkingErrorView,
        private val startDashboardDelegate: StartDashboardDelegate,
        private val localisationUseCase: ILocalisationUseCase,
        private val adapter: IEgymNonMMSSignInAdapter,
        private val selectLocationsUseCase: ActivityResultUseCase<Void, Company?>,
        private val email: String,
        private val magicLoginUseCase: IEGymMagicLoginUseCase,
        private val progressing: Progressing,
        private val networkErrorView: NetworkingErrorView,
        @MagicSignUpHomeClubUuid private val magicSignUpHomeClubUuid: IPreference<Map<String, String>?>
) : BasePresenter<IEgymNonMMSSignInView>(), IEgymNonMMSSignInActionListener {
    /**
     * Stays null until it is restored from credentials or chosen in the picker; both sign-in and
     * the magic link refuse to proceed while it is null.
     */
    private var selectedHomeClub: SelectedHomeClub? = null
    /**
     * When true, login progress is shown inline with showProgress and showContent instead of a
     * dialog; onFinished resets it.
     */
    private var shouldSilentlyLogIn = false
    private var password = ""
    /**
     * Password stored when the view was attached, compared later to detect that a reset stored a
     * new one.
     */
    private var currentPassword: String? = ""
    /**
     * Stays true until the end of the first onViewIsAvailableForInteraction, so the first pass
     * never treats the stored password as newly reset.
     */
    private var isFirstOpen = true

    override fun onNeedHelpWithLogin(userEmail: String, errorDescription: String) {
        navigation.goToSendEmailScreen(useCase.buildSupportEmail(userEmail, errorDescription))
    }

    override fun setView(view: IEgymNonMMSSignInView?) {
        super.setView(view)
        // Missing credentials become "", which isUserSuccessfullyResetPassword never counts as a
        // new password.
        currentPassword = authenticationUseCaseProvider.get().lastUsedUserCredentials?.password ?: ""
        initSavedHomeClub()
    }

    override fun onLoginWithMagicLink() {
        if (selectedHomeClub == null) {
            view.showEmptyHomeClubError()
        } else {
            // Copies the stored map and puts this email's club uuid, or starts a one-entry map
            // when nothing is stored; entries for other emails are kept and an older entry for
            // this email is replaced.
            magicSignUpHomeClubUuid.set(
                    magicSignUpHomeClubUuid.get()?.toMutableMap()?.apply { put(email, selectedHomeClub!!.uuid) }
                            ?: mutableMapOf(email to selectedHomeClub!!.uuid)
            )
            navigation.goToMagicLogin(email)
        }
    }

    override fun onSendMagicLinkFromDialog() {
        // Progress and network errors go through the base observer; the sent message is shown for
        // any delivered value, true or false.
        magicLoginUseCase.sendMagicLoginLink(object : BaseProgressObserver2<Boolean>(progressing, networkErrorView, null) {
            override fun onData(data: Boolean?) {
                super.onData(data)
                view.showMagicLinkSentMessage()
            }
        }, email)
    }

    private fun initSavedHomeClub() {
        val credentials = authenticationUseCaseProvider.get().lastUsedUserCredentials
        // With no credentials the safe call gives a null username, and comparing null with the
        // non-null email yields false.
        val emailEquals = credentials?.username.equals(email)
        if (emailEquals) {
            val homeClubUuid = credentials?.homeClubUuid ?: ""
            val homeClubName = credentials?.homeClubName ?: ""
            // Both uuid and name are required; partial data leaves the selection null, so the
            // locations lookup can still preselect a club.
            if (homeClubUuid.isNotEmpty() && homeClubName.isNotEmpty()) {
                selectedHomeClub = SelectedHomeClub(homeClubUuid, homeClubName)
            }
        }
    }

    private fun updateDataOnView() {
        // The adapter gets the email, the typed or restored password, and the club name, or ""
        // when no club is selected.
        adapter.setData(EgymNonMMSSignInAdapterArgs(
                email,
                password,
                selectedHomeClub?.name ?: ""
        ))
    }

    private val preselectedHomeClubObserver: BaseObserver<List<Company>> = object : BaseObserver<List<Company>>() {
        override fun onData(data: List<Company>?) {
            // Selects the club that CollectionUtils.getSingleOrNull yields for the list, if any; a
            // null list or null result changes nothing.
            data?.let { CollectionUtils.getSingleOrNull(it) }?.let(this@EgymNonMMSSignInPresenter::selectHomeClubAndUpdateUI)
        }
    }

    override fun onPasswordInputChanged(password: String) {
        // Typing only clears the error; an empty value is rejected later, in onSignInClicked.
        if (password.isNotEmpty()) {
            view.hidePasswordError()
        }
        this.password = password
    }

    private fun goToApp() {
        // Coming from a locked feature leads either to the dashboard or back to that feature's
        // intents; any other entry always goes to the dashboard.
        if (useCase.isFromLockedFeatureScreen) {
            if (useCase.shouldGoToDashboardFromLockedFeature()) {
                startDashboardDelegate.goToDashboardOrInAppTourIfAppropriate()
            } else {
                navigation.goToFeature(useCase.intents)
            }
        } else {
            startDashboardDelegate.goToDashboardOrInAppTourIfAppropriate()
        }
    }

    override fun openFAQ() {
        // A missing or empty remote URL falls back to the localized FAQ for the current locale
        // code.
        val url = faqUrlConfig?.url()
        (if (url.isNullOrEmpty()) TortevoUrl.getLocalizedFaqUrl(localisationUseCase.localeCode) else url)
                .let(navigation::goToFAQ)
    }

    override fun onSignInClicked() {
        val selectedHomeClub = this.selectedHomeClub

        // The password is checked before the club, so an empty password with no club shows only
        // the password error.
        when {
            !isPasswordValid(password) -> {
                view.showPasswordError()
            }

            selectedHomeClub == null -> {
                view.showEmptyHomeClubError()
            }

            else -> {
                useCase.logInWithEgymEmail(loginObserver, email, password, selectedHomeClub.uuid)
            }
        }
    }

    override fun onYourClubClicked() {
        selectLocationsUseCase.startForResult(null)
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // Re-read here because the reset flow may have stored a new password while the screen was
        // away.
        val password = authenticationUseCaseProvider.get().lastUsedUserCredentials?.password ?: ""
        // After a password reset the new stored password is used to log in without user input
        shouldSilentlyLogIn = isUserSuccessfullyResetPassword(password)
        val selectedHomeClub = this.selectedHomeClub
        // With a known club the login starts at once; without one the restored password is kept so
        // the user only has to pick a club.
        if (shouldSilentlyLogIn && selectedHomeClub != null) {
            useCase.logInWithEgymEmail(loginObserver, email, password, selectedHomeClub.uuid)
        } else if (shouldSilentlyLogIn) {
            this.password = password
        }
        updateDataOnView()
        // Cleared before any later return to the screen, so from then on a changed stored password
        // can count as a reset.
        isFirstOpen = false
        // The first callback fetches locations for preselection only when no club is set yet; the
        // second applies a club returned from the picker and ignores null.
        selectLocationsUseCase.retrieveResult({
            if (this@EgymNonMMSSignInPresenter.selectedHomeClub == null) {
                locationsUseCase.getLocations(preselectedHomeClubObserver)
            }
        }) { selectedClub: Company? ->
            selectedClub?.let(this::selectHomeClubAndUpdateUI)
        }
    }

    override fun onForgotPasswordClicked() {
        // Recomputed from the stored password when the screen becomes interactive again.
        shouldSilentlyLogIn = true
        navigation.goToForgotPassword(email)
    }

    private fun isUserSuccessfullyResetPassword(newPassword: String): Boolean {
        // Example: currentPassword "old" and stored "new" after the first open gives true; stored
        // "old" or "" gives false.
        return newPassword.isNotEmpty() && currentPassword != newPassword && !isFirstOpen
    }

    private val loginObserver: BaseErrorObserver2<AbstractLoginTask.FinishedEvent> = object : BaseErrorObserver2<AbstractLoginTask.FinishedEvent>(errorView, null) {
        override fun onStarted() {
            super.onStarted()
            if (shouldSilentlyLogIn) {
                view.showProgress()
            } else {
                view.showProgressDialog()
            }
        }

        override fun onData(event: AbstractLoginTask.FinishedEvent) {
            // The first matching branch wins: success, then the two migration statuses, then the
            // error flags; anything unmatched is passed to the generic error handling with a null
            // error.
            when {
                event.taskExecutionResult == TaskExecutionResult.SUCCESS -> {
                    goToApp()
                }

                event.migrationStatus == MigrationStatus.MEMBERSHIP_INACTIVE -> {
                    view.showMembershipInactiveError()
                }

                event.migrationStatus == MigrationStatus.MEMBERSHIP_NOT_FOUND -> {
                    view.showMembershipNotFoundError()
                }

                event.isErrorNoSuchUser -> {
                    view.showEmailOrPasswordIncorrectError()
                }

                event.isEgymUserProfileNotFound -> {
                    view.showEgymUserNotFoundError()
                }

                event.isUserDoesNotBelongToChain -> {
                    view.showUserDoesNotBelongToChainError()
                }

                event.isLoginFailureAttemptsExceeded -> {
                    view.showLoginAttemptsExceededError(useCase.shouldShowNeedHelpButton)
                }

                else -> {
                    super.onError(null)
                }
            }
        }

        override fun onFinished() {
            super.onFinished()
            if (shouldSilentlyLogIn) {
                // The view is accessed null-safely here because it may already be detached when
                // the login finishes.
                view?.showContent()
            } else {
                view?.hideProgressDialog()
            }
            // Cleared so that a later manual sign-in uses the progress dialog.
            shouldSilentlyLogIn = false
        }
    }

    /**
     * The only rule is that the password is non-empty.
     */
    private fun isPasswordValid(password: String): Boolean {
        return password.isNotEmpty()
    }

    /**
     * Replaces any earlier selection and refreshes the adapter, which also pushes the current
     * password.
     */
    private fun selectHomeClubAndUpdateUI(club: Company) {
        selectedHomeClub = SelectedHomeClub(
                uuid = club.uuid,
                name = club.name
        )
        updateDataOnView()
    }
}
