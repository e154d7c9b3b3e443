/*
 * Decides which documents the update screen asks about and sends the user's agreement. The status
 * is read once, when the object is built, from the activity's intent extras, and then stays fixed.
 * acceptUpdates sends that same status to the API and then tells the observer.
 */
package com.tortevo.mobile.privacy.policy_update.usecase

import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.privacy.policy_update.PrivacyPolicyUpdateActivity
import com.tortevo.mobile.privacy.policy_update.client.PrivacyUpdateApi
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/**
 * The documents the screen was opened for (from its intent) and the agreement sent to the server.
 */
class PrivacyPolicyUpdateUseCase @Inject constructor(
    activity: PrivacyPolicyUpdateActivity,
    private val coroutineScope: CoroutineScope,
    private val networkInfoUseCase: INetworkInfoUseCase,
    private val api: PrivacyUpdateApi
) : IPrivacyPolicyUpdateUseCase {

    /**
     * A missing extra counts as not accepted: an intent with only the privacy-policy flag set to
     * true gives privacyPolicyChanged=false and termsChanged=true.
     */
    override val privacyUpdateStatus = IPrivacyPolicyUpdateUseCase.PrivacyUpdateStatus(
        privacyPolicyChanged = !activity.intent.getBooleanExtra(PrivacyPolicyUpdateActivity.EXTRA_PRIVACY_POLICY_ACCEPTED, false),
        termsChanged = !activity.intent.getBooleanExtra(PrivacyPolicyUpdateActivity.EXTRA_TAC_ACCEPTED, false)
    )

    override fun acceptUpdates(observer: UseCaseObserver<Unit>): Subscription =
        runWithCoroutine(coroutineScope, observer) {
            runAsyncAwait(networkInfoUseCase) {
                api.accept(privacyUpdateStatus.privacyPolicyChanged, privacyUpdateStatus.termsChanged)
            }
            // Runs only after runAsyncAwait returns; if the accept call throws, this is skipped.
            observer.onData(Unit)
        }
}
