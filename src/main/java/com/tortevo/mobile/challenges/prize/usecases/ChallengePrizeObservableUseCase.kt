/*
 * Loads the leaders for the prize screen. A single coroutine first refreshes the challenge detail
 * and its prize in local storage from the API, then fetches the top participants, caches them and
 * passes them to the observer. Because of this order, the presenter's prize lookup, which runs on
 * onData, sees the freshly stored prize.
 */
package com.tortevo.mobile.challenges.prize.usecases

import android.content.Context

import com.tortevo.mobile.challenges.client.ChallengeApi
import com.tortevo.mobile.challenges.dao.ChallengePrizeLeadersStorageDAO
import com.tortevo.mobile.challenges.dao.ChallengePrizeStorageDAO
import com.tortevo.mobile.challenges.dao.ChallengesDAO
import com.tortevo.mobile.challenges.model.Participant
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope

import kotlinx.coroutines.CoroutineScope

@ScreenScope
class ChallengePrizeObservableUseCase(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val challengeApi: ChallengeApi,
    private val networkInfoUseCase: INetworkInfoUseCase,
    private val challengeDao: ChallengesDAO,
    private val participantStorageDAO: ChallengePrizeLeadersStorageDAO,
    private val challengePrizeStorageDAO: ChallengePrizeStorageDAO
) : IChallengePrizeLeadersUseCase {

    override fun loadParticipants(challengeId: Long, observer: UseCaseObserver<List<Participant>>) {
        coroutineScope.runWithCoroutine(observer) {
            // Must finish before onData so the prize storage is already up to date when the
            // observer reacts.
            updateChallengeStatsAndPrize(challengeId)
            observer.onData(loadChallengeLeaders(challengeId))
        }
    }

    private suspend fun loadChallengeLeaders(challengeId: Long): List<Participant> =
        runAsyncAwait(networkInfoUseCase) { challengeApi.getChallengeParticipants(challengeId, MAX_LEADERS_COUNT, FIRST_LEADER_RANK) }.also {
            runAsyncAwait { participantStorageDAO.saveChallengeLeaders(challengeId, it) }
        }

    private suspend fun updateChallengeStatsAndPrize(challengeId: Long) {
        runAsyncAwait(networkInfoUseCase) {
            val challengeDetail = challengeApi.getChallenge(challengeId)
            // The prize is saved when hasPrize is set and removed otherwise, so a challenge that
            // no longer has a prize loses its stale stored entry.
            if (challengeDetail.hasPrize) {
                challengePrizeStorageDAO.save(challengeApi.getChallengePrize(challengeId))
            } else {
                challengePrizeStorageDAO.removeChallengePrize(challengeId)
            }
            challengeDao.save(challengeDetail)

            // Drops whatever is cached under this key once the new challenge detail has been
            // saved.
            CacheStrategy.clearCacheByKey("LOAD_CHALLENGES_KEY")
        }
    }

    companion object {
        // Page of leaders requested for the prize screen
        private const val MAX_LEADERS_COUNT = 5
        private const val FIRST_LEADER_RANK = 1
    }
}
