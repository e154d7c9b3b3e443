/*
 * Connects the Room LiveData of one challenge row to a UseCaseObserver and returns a Subscription
 * that detaches it.
 */
package com.tortevo.mobile.challenges.common.usecase

import androidx.lifecycle.Observer
import com.tortevo.mobile.challenges.dao.ChallengesDAO
import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import javax.inject.Inject

class ChallengeUseCase @Inject constructor(private val challengeDao: ChallengesDAO) : IChallengeUseCase {

    override fun subscribeChallengeUpdates(challengeId: Long, observer: UseCaseObserver<Challenge>): Subscription {
        val live = challengeDao.getLiveItem(challengeId)
        val liveObserver = Observer<Challenge> { observer.onData(it) }
        // observeForever keeps the bridge observer until unsubscribe removes it, so callers must
        // unsubscribe. LiveData needs both calls on the main thread.
        live.observeForever(liveObserver)
        return object : Subscription {
            private var unsubscribed = false

            override fun unsubscribe() {
                unsubscribed = true
                live.removeObserver(liveObserver)
            }

            override fun isUnsubscribed() = unsubscribed
        }
    }
}
