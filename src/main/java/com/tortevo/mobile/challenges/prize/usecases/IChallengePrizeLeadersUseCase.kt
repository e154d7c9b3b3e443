package com.tortevo.mobile.challenges.prize.usecases

import com.tortevo.mobile.challenges.model.Participant
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IChallengePrizeLeadersUseCase {
    /** Refreshes the challenge and its stored prize from the server, then loads its leaders. */
    fun loadParticipants(challengeId: Long, observer: UseCaseObserver<List<Participant>>)
}
