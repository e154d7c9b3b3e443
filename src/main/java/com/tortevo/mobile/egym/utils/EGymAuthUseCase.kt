package com.tortevo.mobile.egym.utils

import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.record_workout.model.LinkingStatus
import javax.inject.Inject

/**
 * Answers the eGym linking status kept by the last check (the dashboard stores it). With none kept there is
 * nothing to answer: the observer only starts and finishes.
 */
class EGymAuthUseCase @Inject constructor(
    private val linkingStatusPreference: IPreference<LinkingStatus>
) : IEGymAuthUseCase {

    override fun getCachedEGymLinkingStatus(observer: UseCaseObserver<LinkingStatus>) {
        observer.onStarted()
        try {
            linkingStatusPreference.get()?.let { observer.onData(it) }
        } catch (e: RuntimeException) {
            observer.onError(e)
        } finally {
            observer.onFinished()
        }
    }
}
