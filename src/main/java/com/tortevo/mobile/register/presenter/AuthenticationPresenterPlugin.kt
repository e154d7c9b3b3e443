package com.tortevo.mobile.register.presenter

import android.app.Activity
import android.content.Intent
import com.tortevo.mobile.core.delegate.StartDashboardDelegate
import com.tortevo.mobile.core.ui.AuthenticationIntentUtils
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.dashboard.utils.DashboardNavigationUtils
import com.tortevo.mobile.login.presenter.BaseLoginArguments
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase
import com.tortevo.mobile.privacy.policy_update.PrivacyPolicyUpdateActivity
import com.tortevo.mobile.privacy.policy_update.client.PrivacyUpdateApi
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import javax.inject.Inject

/**
 * Takes a user who just signed in (or signed up) into the app: to the locked feature the sign-in
 * was opened for, or to the dashboard. When the server says the user has not yet agreed to the
 * current privacy policy or terms, the update prompt comes first and then goes on there.
 */
class AuthenticationPresenterPlugin @Inject constructor(
    private val activity: Activity,
    private val coroutineScope: CoroutineScope,
    private val startDashboardDelegate: StartDashboardDelegate,
    private val authorizationUseCase: IAuthorizationUseCase,
    private val privacyUpdateApi: PrivacyUpdateApi
) {

    fun goIntoApp(arguments: BaseLoginArguments) {
        runWithCoroutine<Unit>(coroutineScope) {
            val consents = try {
                runAsyncAwait { privacyUpdateApi.getConsents() }
            } catch (e: Exception) {
                Timber.w(e, "Consents could not be checked")
                null
            }
            if (consents != null && (!consents.privacyPolicyAccepted || !consents.termsAccepted)) {
                activity.startActivity(
                    PrivacyPolicyUpdateActivity.createIntent(
                        activity, consents.privacyPolicyAccepted, consents.termsAccepted, nextIntent(arguments)
                    )
                )
                activity.finish()
            } else {
                goOn(arguments)
            }
        }
    }

    private fun goOn(arguments: BaseLoginArguments) {
        val featureIntents = featureIntents(arguments)
        if (featureIntents.isNotEmpty()) {
            activity.startActivities(featureIntents)
            activity.finish()
        } else {
            startDashboardDelegate.goToDashboardOrInAppTourIfAppropriate()
        }
    }

    private fun nextIntent(arguments: BaseLoginArguments): Intent {
        val featureIntents = featureIntents(arguments)
        return if (featureIntents.isNotEmpty()) featureIntents.last()
        else DashboardNavigationUtils.getDashboardIntent(activity, authorizationUseCase.isFirstLogin)
    }

    private fun featureIntents(arguments: BaseLoginArguments): Array<Intent> =
        if (arguments.isFromLockedFeature && !arguments.featureName.isNullOrEmpty())
            AuthenticationIntentUtils.getFeatureIntents(
                activity, arguments.featureName, arguments.isFromLockedFeature, arguments.featureArguments
            )
        else emptyArray()
}
