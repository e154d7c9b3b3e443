package com.tortevo.mobile.activity.gym_ranking.presenter

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import timber.log.Timber

/** Hears how sharing the ranking result went: the share sheet shows itself, a failure is logged. */
class ShareRankingCallback : UseCaseObserver<Unit> {
    override fun onError(error: Throwable?) {
        Timber.e(error, "Could not share the ranking result")
    }
}
