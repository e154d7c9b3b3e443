/*
 * Backs the eGym email login screen. At construction it reads the login arguments once, keeping
 * the feature name and locked-feature flag and resolving the intents to launch after login; the
 * locked-feature and dashboard checks read that same state later. logInWithEgymEmail runs the
 * credential login on the injected coroutine scope. TaskResultHandler turns either outcome into a
 * FinishedEvent, which is handed to the observer. buildSupportEmail and the need-help flag support
 * the screen's help path after a failed sign-in.
 */
package com.tortevo.mobile.login.egym_login.usecase

import android.content.Context
import android.content.Intent
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.ui.AuthenticationIntentUtils
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.login.presenter.BaseLoginArguments
import com.tortevo.mobile.login.task.AbstractLoginTask
import com.tortevo.mobile.login_failures.SupportEmail
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

@ScreenScope
class EgymLoginUseCase @Inject constructor(
        private val context: Context,
        loginArguments: BaseLoginArguments,
        private val coroutineScope: CoroutineScope,
        private val networkInfoUseCase: INetworkInfoUseCase,
        private val app: TortevoApplication,
        private val featuresRepository: IFeaturesRepository,
        private val brandConfig: IBrandConfig
) : IEgymLoginUseCase {

    /**
     * A null feature name becomes "", so the isNotEmpty check in
     * shouldGoToDashboardFromLockedFeature treats a missing name as no feature.
     */
    private val featureName = loginArguments.featureName ?: ""
    private val navigatedFromLockedFeatureScreen = loginArguments.isFromLockedFeature

    /**
     * Resolved once when the use case is built, so every getIntents call returns this same array
     * instead of recomputing it.
     */
    private val intentsToLaunchAfterLogin: Array<Intent> =
            AuthenticationIntentUtils.getFeatureIntents(context, featureName,
                    navigatedFromLockedFeatureScreen, loginArguments.featureArguments)

    override fun getIntents(): Array<Intent> = intentsToLaunchAfterLogin

    override fun getShouldShowNeedHelpButton(): Boolean =
            brandConfig.isSignInEmailFailureEnabled

    override fun buildSupportEmail(userEmail: String, errorDescription: String): SupportEmail =
            SupportEmail.Builder(context)
                    .setSubjectTag(context.getString(R.string.sign_in_failure_email_subject_tag))
                    .setSubjectToBrandName()
                    .setUserMessage(context.getString(R.string.sign_in_failure_email_body))
                    .setAuthFlowType(SupportEmail.FlowType.STANDARDIZED)
                    .addUserData(context.getString(R.string.sign_in_failure_email_field_email), userEmail)
                    .setErrorDescription(errorDescription)
                    .build()

    override fun isFromLockedFeatureScreen(): Boolean = navigatedFromLockedFeatureScreen

    /**
     * All three conditions must hold. For example, coming from the locked screen with a named
     * feature that brandConfig reports as neither on the dashboard nor in the menu gives true. The
     * same case with a null feature name gives false.
     */
    override fun shouldGoToDashboardFromLockedFeature(): Boolean =
            navigatedFromLockedFeatureScreen
                    && featureName.isNotEmpty()
                    && !brandConfig.isDashboardOrMenuFeatureVisible(featureName)

    override fun logInWithEgymEmail(observer: UseCaseObserver<AbstractLoginTask.FinishedEvent?>,
                                    login: String,
                                    password: String,
                                    homeClubUuid: String?) {
        // The body runs inside coroutineScope; the observer is passed along with it and receives
        // the finished event from the body below.
        runWithCoroutine(coroutineScope, observer) {
            val tec = app.tec
            // Starts from the default login data and overrides only the credentials and account
            // type, so any other defaults stay in place.
            val loginData = LoginDataBuilder.getDefaultLoginData()
                    .setLogin(login)
                    .setPassword(password)
                    .setAuthAccountType(AccountType.EGYM)
                    .build()
            val params = AuthParams(loginData, null, homeClubUuid)
            // The login call reports its lifecycle events to app.tec while it runs.
            val loginResult: LoginResult = app.egym.authenticationClient.withLifecycleEventsReportedTo(tec)
                    .login(params)
            // Both branches produce a value for the same onData call, so the observer gets exactly
            // one event on either success or failure.
            observer.onData(if (loginResult.isSuccess) {
                TaskResultHandler(context).handleSuccess(loginResult, featuresRepository)
            } else {
                // This assumes every non-success result is a LoginResult.Failure; any other
                // subtype would make the cast throw.
                val failureType = (loginResult as LoginResult.Failure).failure
                TaskResultHandler(context).handleAuthError(failureType, this, networkInfoUseCase.agreementUrl, loginData)
            })
        }
    }
}
