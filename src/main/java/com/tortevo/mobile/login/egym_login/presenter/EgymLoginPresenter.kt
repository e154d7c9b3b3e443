/*
 * Drives the EGym login screen by keeping the typed email and password, validating them and
 * starting a login through the use case. The result comes back to loginObserver, which either
 * opens the app or shows an error matching the result's flags. It also handles the FAQ,
 * forgot-password, magic-link and support-email actions by handing them to navigation. When the
 * screen becomes active again after a password reset, it logs in silently with the stored
 * credentials. The shouldSilentlyLogIn flag decides whether the observer shows inline progress or
 * a dialog.
 */
package com.tortevo.mobile.login.egym_login.presenter

import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.delegate.StartDashboardDelegate
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.task.event.TaskExecutionResult
import com.tortevo.mobile.dynamic_features.model.UrlConfig
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.login.egym_login.adapter.EgymLoginAdapterArgs
import com.tortevo.mobile.login.egym_login.adapter.IEgymLoginConvertAdapter
import com.tortevo.mobile.login.egym_login.navigation.IEgymLoginNavigation
import com.tortevo.mobile.login.egym_login.usecase.IEgymLoginUseCase
import com.tortevo.mobile.login.egym_login.view.IEgymLoginView
import com.tortevo.mobile.login.magic_link.usecase.IEGymMagicLoginUseCase
import com.tortevo.mobile.login.model.MigrationStatus
import com.tortevo.mobile.login.task.AbstractLoginTask
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import javax.inject.Inject
import javax.inject.Provider

@ScreenScope
class EgymLoginPresenter @Inject constructor(private val useCase: IEgymLoginUseCase,
                  private val navigation: IEgymLoginNavigation,
                  private val authenticationUseCaseProvider: Provider<IAuthorizationUseCase>,
                  private val faqUrlConfig: UrlConfig?,
                  private val errorView: NetworkingErrorView,
                  private val startDashboardDelegate: StartDashboardDelegate,
                  private val localisationUseCase: ILocalisationUseCase,
                  private val adapter: IEgymLoginConvertAdapter,
                  private val magicLoginUseCase: IEGymMagicLoginUseCase,
                  private val progressing: Progressing,
                  private val networkErrorView: NetworkingErrorView) : BasePresenter<IEgymLoginView>(), IEgymLoginActionListener {

    /**
     * While true, the observer uses inline progress and showContent instead of the progress
     * dialog. It is cleared in onFinished.
     */
    private var shouldSilentlyLogIn = false
    private var email = ""
    private var password = ""
    /**
     * Set to false after the first onViewIsAvailableForInteraction, so a silent login can only
     * start on a later return to the screen.
     */
    private var isFirstOpen = true
    /**
     * The stored password captured in setView and refreshed on each silent login. It is the baseline for detecting that a reset
     * changed the credentials.
     */
    private var currentPassword = ""

    /**
     * Seeds the email field and the password baseline from the last used credentials. An absent
     * value becomes an empty string.
     */
    override fun setView(view: IEgymLoginView?) {
        super.setView(view)
        email = authenticationUseCaseProvider.get().lastUsedUserCredentials?.username.orEmpty()
        currentPassword = authenticationUseCaseProvider.get().lastUsedUserCredentials?.password.orEmpty()
    }

    /**
     * Sends the link to the presenter's current email field. The progressing and networkErrorView
     * objects handle loading and failures.
     */
    override fun onSendMagicLinkFromDialog() {
        magicLoginUseCase.sendMagicLoginLink(object : BaseProgressObserver2<Boolean>(progressing, networkErrorView) {
            override fun onData(data: Boolean?) {
                super.onData(data)
                view.showMagicLinkSentMessage()
            }
        }, email)
    }

    override fun onNeedHelpWithLogin(userEmail: String, errorDescription: String) {
        navigation.goToSendEmailScreen(useCase.buildSupportEmail(userEmail, errorDescription))
    }

    /**
     * Pushes the current field values to the adapter so that the inputs show them.
     */
    private fun updateDataOnView() {
        adapter.setData(EgymLoginAdapterArgs(email, password))
    }

    /**
     * The adapter gets the new email and the stored password before the field is updated. An empty
     * input leaves any shown error in place.
     */
    override fun onEmailInputChanged(email: String) {
        if(email.isNotEmpty()) {
            view.hideEmailError()
        }
        adapter.setData(EgymLoginAdapterArgs(email, password))
        this.email = email
    }

    override fun onPasswordInputChanged(password: String) {
        if(password.isNotEmpty()) {
            view.hidePasswordError()
        }
        adapter.setData(EgymLoginAdapterArgs(email, password))
        this.password = password
    }

    /**
     * The dashboard is the default. Only a login started from a locked feature screen can launch
     * the use case's intents instead, and the use case can still send it to the dashboard.
     */
    private fun goToApp() {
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

    /**
     * A missing or empty configured URL falls back to the localized FAQ for the current locale
     * code.
     */
    override fun openFAQ() {
        val url = faqUrlConfig?.url()
        navigation.goToFAQ(if (url.isNullOrEmpty()) {
            TortevoUrl.getLocalizedFaqUrl(localisationUseCase.localeCode)
        } else {
            url
        })
    }

    /**
     * On invalid input no request is made, and each failing field shows its own error, so both
     * errors can show at once.
     */
    override fun onSignInClicked() {
        if(validateUserInput(email, password)) {
            useCase.logInWithEgymEmail(loginObserver, email, password)
        } else {
            if (!isPasswordValid(password)) {
                view.showPasswordError()
            }

            if (!isEmailValid(email)) {
                view.showEmailError()
            }
        }
    }

    /**
     * Rereads the stored password. If it is non-empty, differs from the stored baseline and this
     * is not the first open, the presenter logs in with it. Example: baseline "a1", stored now
     * "b2", second appearance, so a silent login runs. The local variable shadows the field of the
     * same name.
     */
    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        val currentPassword = authenticationUseCaseProvider.get().lastUsedUserCredentials?.password.orEmpty()
        shouldSilentlyLogIn = isUserSuccessfullyResetPassword(currentPassword)

        if(shouldSilentlyLogIn) {
            email = authenticationUseCaseProvider.get().lastUsedUserCredentials?.username.orEmpty()
            this.currentPassword = currentPassword
            useCase.logInWithEgymEmail(loginObserver, email, currentPassword)
        }

        updateDataOnView()

        isFirstOpen = false
    }

    /**
     * Setting the flag here, before navigating, makes any login result that comes back in the
     * meantime use the silent-mode progress handling.
     */
    override fun onForgotPasswordClicked() {
        shouldSilentlyLogIn = true
        navigation.goToForgotPassword(email)
    }

    override fun onLoginWithMagicLink() {
        navigation.goToMagicLogin(email)
    }

    /**
     * Shared by both manual and silent logins. Progress and cleanup follow shouldSilentlyLogIn as
     * it stands at each callback.
     */
    private val loginObserver = object : BaseErrorObserver2<AbstractLoginTask.FinishedEvent>(errorView) {
        override fun onStarted() {
            super.onStarted()
            if (shouldSilentlyLogIn) {
                view.showProgress()
            } else {
                view.showProgressDialog()
            }
        }

        // The checks run in order and the first match wins, so success comes first, then the
        // migration statuses, then the specific failure flags.
        override fun onData(event: AbstractLoginTask.FinishedEvent) {
            if (event.taskExecutionResult === TaskExecutionResult.SUCCESS) {
                goToApp()
            } else if (event.migrationStatus === MigrationStatus.MEMBERSHIP_INACTIVE) {
                view.showMembershipInactiveError()
            } else if (event.migrationStatus === MigrationStatus.MEMBERSHIP_NOT_FOUND) {
                view.showMembershipNotFoundError()
            } else if (event.isErrorNoSuchUser) {
                view.showEmailOrPasswordIncorrectError()
            } else if (event.isEgymUserProfileNotFound){
                view.showEgymUserNotFoundError()
            } else if (event.isUserDoesNotBelongToChain){
                view.showUserDoesNotBelongToChainError()
            } else if(event.isLoginFailureAttemptsExceeded) {
                view.showLoginAttemptsExceededError(useCase.shouldShowNeedHelpButton)
            }else {
                // Calls the base class's onError directly, so the silent-login field refill in the
                // override below does not run for this case.
                super.onError(null)
            }
        }

        // After a failed silent login, the inputs are refilled with the stored credentials and the
        // password is hidden.
        override fun onError(error: Throwable?) {
            super.onError(error)
            if (shouldSilentlyLogIn) {
                adapter.setData(EgymLoginAdapterArgs(authenticationUseCaseProvider.get().lastUsedUserCredentials?.username.orEmpty(),
                        authenticationUseCaseProvider.get().lastUsedUserCredentials?.password.orEmpty()))
                view.hidePassword()
            }
        }

        // Ends whichever progress style onStarted chose, then resets the flag so that later logins
        // use the dialog.
        override fun onFinished() {
            super.onFinished()
            if (shouldSilentlyLogIn) view.showContent() else view.hideProgressDialog()
            shouldSilentlyLogIn = false
        }
    }

    private fun isUserSuccessfullyResetPassword(newPassword: String): Boolean {
        return newPassword.isNotEmpty() && currentPassword != newPassword && !isFirstOpen
    }

    private fun validateUserInput(email: String, password: String): Boolean {
        return isEmailValid(email) && isPasswordValid(password)
    }

    /**
     * A valid email must be non-empty and also match the whole of EMAIL_PATTERN.
     */
    private fun isEmailValid(email: String): Boolean {
        return email.isNotEmpty() && EMAIL_PATTERN.matcher(email).matches()
    }

    private fun isPasswordValid(password: String): Boolean {
        return password.isNotEmpty()
    }
}
