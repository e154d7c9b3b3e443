package com.tortevo.mobile.rewards.history.fragment.usecase

import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.rewards.model.RewardHistoryItem
import kotlinx.coroutines.CoroutineScope
import java.util.Date

/**
 * Loads the reward history for the given period, tags every item with the user's uuid
 * and replaces the cached history of that period with it.
 */
internal class RewardsHistoryListUseCaseRefreshHistoryRewardListClosure1x1(
    private val startDate: Date,
    private val endDate: Date,
    private val useCase: RewardsHistoryListUseCase
) : suspend (CoroutineScope) -> List<RewardHistoryItem> {

    override suspend fun invoke(scope: CoroutineScope): List<RewardHistoryItem> {
        val start = ISO8601DateFormatter.format(startDate, true)
        val end = ISO8601DateFormatter.format(endDate, true)
        val list = useCase.rewardsApi.getHistory(start, end)
        list.forEach {
            it.clubId = useCase.userCredentials?.uuid ?: ""
        }
        useCase.rewardHistoryDao.clearHistory(startDate.time, endDate.time)
        useCase.rewardHistoryDao.insertAll(list)
        return list
    }
}
