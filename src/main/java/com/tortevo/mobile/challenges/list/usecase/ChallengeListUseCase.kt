/*
 * Serves the challenge list from the challenges table and refreshes that table from the server.
 * Subscribers see the table's rows, and loadChallenges replaces those rows with the server's list.
 * That replacement is how subscribers see new data.
 */
package com.tortevo.mobile.challenges.list.usecase

import androidx.lifecycle.Observer
import com.tortevo.mobile.challenges.client.ChallengeApi
import com.tortevo.mobile.challenges.dao.ChallengesDAO
import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

class ChallengeListUseCase @Inject constructor(
    private val challengeApi: ChallengeApi,
    private val challengeDao: ChallengesDAO,
    private val networkInfoUseCase: INetworkInfoUseCase,
    private val coroutineScope: CoroutineScope
) : IChallengeListUseCase {

    override fun subscribeOnChallengesUpdates(observer: UseCaseObserver<List<Challenge>>): Subscription {
        val live = challengeDao.getAllNotSortedLive()
        val liveObserver = Observer<List<Challenge>> { observer.onData(it) }
        // observeForever stays registered until unsubscribe removes it. LiveData requires this
        // call and removeObserver on the main thread.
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

    override fun loadChallenges(observer: UseCaseObserver<List<Challenge>>) {
        coroutineScope.runWithCoroutine(observer) {
            observer.onData(runAsyncAwait(networkInfoUseCase) {
                // The table is rewritten in one transaction, so challenges missing from the reply
                // are deleted. If getChallenges throws, also is never reached and the table keeps
                // its old rows.
                challengeApi.getChallenges().also { challengeDao.clearAndSaveAll(it) }
            })
        }
    }
}
