/*
 * Joins one challenge on the server, then saves a local copy with empty UserStats and clears the
 * cached social feed so it loads again. Steps run in order, so a throwing call skips every step
 * after it.
 */
package com.tortevo.mobile.challenges.stats.usecase

import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.core.model.UserStats
import com.tortevo.mobile.core.usecases.CacheStrategy
import kotlinx.coroutines.CoroutineScope
import java.util.TimeZone

internal class ChallengeStatsUseCaseJoinChallengeClosure1x1(private val useCase: ChallengeStatsUseCase,
                                                           private val challenge: Challenge) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The device's default time zone ID is sent along with the join request.
        useCase.challengeApi.joinChallenge(challenge.id, TimeZone.getDefault().id)
        useCase.challengeDao
                .save(challenge.copy(myStats = UserStats()))
        // Runs only after the local save, so the feed cache is cleared only once both earlier
        // steps succeed.
        CacheStrategy.clearCacheByKey("KEY_LOAD_SOCIAL_FEED")
    }
}
