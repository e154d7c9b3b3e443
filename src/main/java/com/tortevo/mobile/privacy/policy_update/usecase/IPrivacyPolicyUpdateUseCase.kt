package com.tortevo.mobile.privacy.policy_update.usecase

import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IPrivacyPolicyUpdateUseCase {

    /** Which documents changed since the user last agreed. */
    data class PrivacyUpdateStatus(val privacyPolicyChanged: Boolean, val termsChanged: Boolean)

    val privacyUpdateStatus: PrivacyUpdateStatus

    /** Tells the server that the user agrees to the changed documents. */
    fun acceptUpdates(observer: UseCaseObserver<Unit>): Subscription
}
