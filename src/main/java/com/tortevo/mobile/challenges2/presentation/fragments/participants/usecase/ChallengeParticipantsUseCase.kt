/*
 * Loads one page of a challenge's participants on the injected coroutine scope, through the shared
 * cache-and-network helper, and delivers the page to the observer.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.participants.usecase

import com.tortevo.mobile.challenges2.client.ChallengesApi
import com.tortevo.mobile.challenges2.model.ChallengeParticipant
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/** Loads the participants of a challenge by rank, [PAGE_SIZE] at a time; a page is kept a few minutes unless forced. */
class ChallengeParticipantsUseCase @Inject constructor(
    private val challengesApi: ChallengesApi,
    private val coroutineScope: CoroutineScope,
    private val networkInfoUseCase: INetworkInfoUseCase
) : IChallengeParticipantsUseCase {

    override fun loadChallengeParticipants(
        challengeId: Long,
        startRank: Int,
        forced: Boolean,
        observer: UseCaseObserver<List<ChallengeParticipant>>
    ) {
        coroutineScope.runWithCoroutine(observer) {
            // The key includes both the challenge and the start rank, so each page is cached
            // separately; e.g. challenge 42 from rank 1 gives "KEY_CHALLENGE_PARTICIPANTS/42/1".
            // forced maps to forceUpdate.
            val strategy = CacheStrategy("$KEY_PARTICIPANTS$challengeId/$startRank", forceUpdate = forced)
            observer.onData(runAsyncAwait(networkInfoUseCase, strategy) {
                challengesApi.getChallengeParticipants(challengeId, startRank, PAGE_SIZE)
            })
        }
    }

    companion object {
        /**
         * Page length sent to the API as the limit for each request.
         */
        const val PAGE_SIZE = 25
        const val KEY_PARTICIPANTS = "KEY_CHALLENGE_PARTICIPANTS/"
    }
}
