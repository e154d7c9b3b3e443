package com.tortevo.mobile.challenges.stats.usecase

import com.tortevo.mobile.challenges.client.ChallengeApi
import com.tortevo.mobile.challenges.dao.ChallengesDAO
import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/**
 * Joins or leaves a challenge for the member (the closures do the call and keep the local copy), then hands on the
 * challenge as the server now has it (rank, progress, participants).
 */
class ChallengeStatsUseCase @Inject constructor(
    val challengeApi: ChallengeApi,
    val challengeDao: ChallengesDAO,
    private val networkInfoUseCase: INetworkInfoUseCase,
    private val coroutineScope: CoroutineScope
) {

    fun joinChallenge(challenge: Challenge, observer: UseCaseObserver<Challenge>) =
        update(challenge, observer, ChallengeStatsUseCaseJoinChallengeClosure1x1(this, challenge))

    fun leaveChallenge(challenge: Challenge, observer: UseCaseObserver<Challenge>) =
        update(challenge, observer, ChallengeStatsUseCaseLeaveChallengeClosure1x1(this, challenge))

    private fun update(challenge: Challenge, observer: UseCaseObserver<Challenge>, closure: suspend (CoroutineScope) -> Unit) =
        coroutineScope.runWithCoroutine(observer) {
            observer.onData(runAsyncAwait(networkInfoUseCase) {
                closure(this)
                challengeApi.getChallenge(challenge.id).also { challengeDao.save(it) }
            })
        }
}
