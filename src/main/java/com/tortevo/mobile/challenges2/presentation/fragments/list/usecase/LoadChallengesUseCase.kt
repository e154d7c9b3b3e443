/*
 * Delivers challenges to a UseCaseObserver in two stages: the copy stored through ChallengeDao is
 * emitted first unless the call is forced, then the result fetched from ChallengesApi is emitted.
 * Both stages run inside runWithCoroutine on the injected scope, so an observer can receive onData
 * twice for one request. The list flow filters the full challenge list by status against the
 * current time, with one cache key per status. The single-challenge flow clears both list keys and
 * saves the challenge when the fetched copy differs from the stored one.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.list.usecase

import com.tortevo.mobile.challenges2.client.ChallengesApi
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.fragments.list.ChallengeStatus
import com.tortevo.mobile.challenges2.storage.dao.ChallengeDao
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.CoroutineSubscription
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

@ScreenScope
class LoadChallengesUseCase @Inject constructor(
    private val challengeDao: ChallengeDao,
    private val challengesApi: ChallengesApi,
    private val systemUtils: ISystemUtils,
    private val coroutineScope: CoroutineScope,
    private val networkInfoUseCase: INetworkInfoUseCase
) : ILoadChallengesUseCase {

    /**
     * Unlike loadChallenge, this returns nothing, so callers get no Subscription for a list load.
     */
    override fun loadChallenges(
        filter: ChallengeStatus,
        forced: Boolean,
        observer: UseCaseObserver<List<Challenge>>
    ) {
        coroutineScope.runWithCoroutine(observer) {
            loadChallengesBlock(filter, forced, observer)
        }
    }

    override fun loadChallenge(
        challengeId: Long,
        observer: UseCaseObserver<Challenge>,
        isForced: Boolean
    ): Subscription {
        val subscription = coroutineScope.runWithCoroutine(observer) {
            val cachedChallenge = runAsyncAwait {
                loadCachedChallenge(challengeId)
            }
            // A forced call skips the stored copy but still fetches from the API, so the observer
            // gets only the network result.
            if (isForced.not() && cachedChallenge != null) {
                observer.onData(cachedChallenge)
            }
            val loadedChallenge = runAsyncAwait(networkInfoUseCase) {
                val challenge = challengesApi.getChallenge(challengeId)
                // Remote data differs from the cached copy: invalidate list caches and persist it
                if (challenge != cachedChallenge) {
                    CacheStrategy.clearCacheByKey(KEY_LOAD_ACTIVE_CHALLENGES)
                    CacheStrategy.clearCacheByKey(KEY_LOAD_PAST_CHALLENGES)
                    challengeDao.save(challenge)
                }
                return@runAsyncAwait challenge
            }
            observer.onData(loadedChallenge)
        }
        // The job from runWithCoroutine is wrapped so callers hold it through the Subscription
        // interface.
        return CoroutineSubscription(subscription)
    }

    private suspend fun loadChallengesBlock(filter: ChallengeStatus, forced: Boolean, observer: UseCaseObserver<List<Challenge>>) {
        // Any filter other than ACTIVE maps to the past key, so each status has its own cache
        // entry.
        val key = if (filter == ChallengeStatus.ACTIVE) KEY_LOAD_ACTIVE_CHALLENGES else KEY_LOAD_PAST_CHALLENGES
        if (!forced) {
            // The whole stored list is read and then filtered here, because the DAO returns every
            // challenge regardless of status.
            observer.onData(runAsyncAwait { challengeDao.getAll() }.filterBy(filter))
        }
        // forced is passed as forceUpdate, so one flag controls both skipping the stored emission
        // and the cache setting for this key.
        val loaded = runAsyncAwait(networkInfoUseCase, CacheStrategy(key, forceUpdate = forced)) {
            // Every fetched challenge is saved, not just the filtered ones, so the other status's
            // list is refreshed too.
            challengesApi.getChallenges().also { challengeDao.saveAll(it) }
        }
        observer.onData(loaded.filterBy(filter))
    }

    private fun List<Challenge>.filterBy(filter: ChallengeStatus): List<Challenge> {
        // The time is read once, so every item is compared against the same instant: with now =
        // 1000, an endTime of 1000 counts as past and 1001 as active.
        val now = systemUtils.currentTime()
        return when (filter) {
            ChallengeStatus.ACTIVE -> filter { it.endTime > now }
            // Past challenges are shown only if the user joined them; unjoined past ones appear in
            // neither list.
            ChallengeStatus.PAST_PARTICIPATED -> filter { it.endTime <= now && it.isJoined }
        }
    }

    private fun loadCachedChallenge(challengeId: Long): Challenge? = challengeDao.getChallenge(challengeId)

    companion object {
        internal const val KEY_LOAD_ACTIVE_CHALLENGES = "KEY_LOAD_ACTIVE_CHALLENGES"
        internal const val KEY_LOAD_PAST_CHALLENGES = "KEY_LOAD_PAST_CHALLENGES"
    }
}
