/*
 * Leaves one challenge on the server, then saves the local copy with myStats set to null so it
 * holds no stats for the user.
 */
package com.tortevo.mobile.challenges.stats.usecase

import com.tortevo.mobile.challenges.model.Challenge
import kotlinx.coroutines.CoroutineScope

internal class ChallengeStatsUseCaseLeaveChallengeClosure1x1(private val useCase: ChallengeStatsUseCase,
                                                            private val challenge: Challenge) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If this call throws, the save below is skipped and the stored challenge keeps its old
        // stats.
        useCase.challengeApi.leaveChallenge(challenge.id)
        useCase.challengeDao
                .save(challenge.copy(myStats = null))
    }
}
