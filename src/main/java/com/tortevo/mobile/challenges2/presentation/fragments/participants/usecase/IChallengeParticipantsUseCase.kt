package com.tortevo.mobile.challenges2.presentation.fragments.participants.usecase

import com.tortevo.mobile.challenges2.model.ChallengeParticipant
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IChallengeParticipantsUseCase {
    /** A page of the challenge's participants by rank, from [startRank] on. */
    fun loadChallengeParticipants(challengeId: Long, startRank: Int, forced: Boolean, observer: UseCaseObserver<List<ChallengeParticipant>>)
}
