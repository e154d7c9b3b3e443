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

@ScreenScope
internal class LoadChallengesUseCase(
    private val challengeDao: ChallengeDao,
    private val challengesApi: ChallengesApi,
    private val systemUtils: ISystemUtils,
    private val coroutineScope: CoroutineScope,
    private val networkInfoUseCase: INetworkInfoUseCase
) : ILoadChallengesUseCase {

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
        return CoroutineSubscription(subscription)
    }

    companion object {
        internal const val KEY_LOAD_ACTIVE_CHALLENGES = "KEY_LOAD_ACTIVE_CHALLENGES"
        internal const val KEY_LOAD_PAST_CHALLENGES = "KEY_LOAD_PAST_CHALLENGES"
    }
}
