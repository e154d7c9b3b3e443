/*
 * Loads one period of the member's reward history and delivers it from RewardHistoryDao.
 * refreshHistoryRewardList runs on coroutineScope through runWithCoroutine and awaits, through
 * runAsyncAwait, a closure given both dates and this use case. It then reads the period back from
 * the dao. rewardsApi, userCredentials and rewardHistoryDao are internal rather than private, so
 * code in the same module, such as that closure, can reach them.
 */
package com.tortevo.mobile.rewards.history.fragment.usecase

import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.rewards.client.RewardsApi
import com.tortevo.mobile.rewards.history.fragment.dao.RewardHistoryDao
import com.tortevo.mobile.rewards.model.RewardHistoryItem
import kotlinx.coroutines.CoroutineScope
import java.util.Date
import javax.inject.Inject

/** The member's reward history of a period: loaded from the server (RewardsHistoryListUseCaseRefreshHistoryRewardListClosure1x1), kept, newest first. */
class RewardsHistoryListUseCase @Inject constructor(
    internal val rewardsApi: RewardsApi,
    internal val userCredentials: UserCredentials?,
    internal val rewardHistoryDao: RewardHistoryDao,
    private val coroutineScope: CoroutineScope,
    private val networkInfoUseCase: INetworkInfoUseCase
) {

    /**
     * The Date arguments become epoch milliseconds through Date.time, and the dao includes both
     * ends of that range.
     */
    fun refreshHistoryRewardList(observer: UseCaseObserver<List<RewardHistoryItem>>, startDate: Date, endDate: Date) {
        runWithCoroutine(coroutineScope, observer) {
            runAsyncAwait(networkInfoUseCase, block = RewardsHistoryListUseCaseRefreshHistoryRewardListClosure1x1(startDate, endDate, this@RewardsHistoryListUseCase))
            // The dao is read only after the awaited load. The observer therefore gets the dao's
            // filtered, newest-first entries for the period, not the raw server response.
            observer.onData(rewardHistoryDao.getHistory(startDate.time, endDate.time))
        }
    }
}
