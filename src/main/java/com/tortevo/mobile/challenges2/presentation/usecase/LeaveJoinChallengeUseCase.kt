/*
 * Joining and leaving share one path. The API call runs inside runAsyncAwait with the network-info
 * use case. The returned challenge is saved to the DAO, and the cached active, past and
 * participant entries are cleared. The observer then gets the challenge, still inside the
 * coroutine started by runWithCoroutine.
 */
package com.tortevo.mobile.challenges2.presentation.usecase

import com.tortevo.mobile.challenges2.client.ChallengesApi
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.fragments.list.usecase.LoadChallengesUseCase
import com.tortevo.mobile.challenges2.presentation.fragments.participants.usecase.ChallengeParticipantsUseCase
import com.tortevo.mobile.challenges2.storage.dao.ChallengeDao
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/**
 * Joins or leaves a challenge on the server; the challenge it answers (with the member in or out of it) is kept,
 * and the lists and participant pages loaded before are dropped.
 */
class LeaveJoinChallengeUseCase @Inject constructor(
    private val challengesApi: ChallengesApi,
    private val challengeDao: ChallengeDao,
    private val coroutineScope: CoroutineScope,
    private val networkInfoUseCase: INetworkInfoUseCase
) : ILeaveJoinChallengeUseCase {

    override fun joinChallenge(challengeId: Long, timeZoneId: String, observer: UseCaseObserver<Challenge>) =
        run(observer) { challengesApi.joinChallenge(challengeId, timeZoneId) }

    override fun leaveChallenge(challengeId: Long, observer: UseCaseObserver<Challenge>) =
        run(observer) { challengesApi.leaveChallenge(challengeId) }

    /**
     * Saving and clearing finish before onData. Any load the observer starts afterwards therefore
     * finds no cached active, past or participant entries.
     */
    private fun run(observer: UseCaseObserver<Challenge>, call: () -> Challenge) {
        coroutineScope.runWithCoroutine(observer) {
            val challenge = runAsyncAwait(networkInfoUseCase) {
                call().also {
                    // If the API call throws, nothing is saved or cleared and onData is not
                    // called.
                    challengeDao.save(it)
                    CacheStrategy.clearCacheByKey(LoadChallengesUseCase.KEY_LOAD_ACTIVE_CHALLENGES)
                    CacheStrategy.clearCacheByKey(LoadChallengesUseCase.KEY_LOAD_PAST_CHALLENGES)
                    // Clears every cached entry whose key contains the participants key part, not
                    // one exact key.
                    CacheStrategy.clearCacheGroupByKeyPart(ChallengeParticipantsUseCase.KEY_PARTICIPANTS)
                }
            }
            observer.onData(challenge)
        }
    }
}
