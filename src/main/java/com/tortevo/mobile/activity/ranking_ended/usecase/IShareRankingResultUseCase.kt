package com.tortevo.mobile.activity.ranking_ended.usecase

import com.tortevo.mobile.activity.client.dto.PreviousRankDTO
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IShareRankingResultUseCase {
    /** Offers the user's ranking result to the apps that share text. */
    fun shareRankingResults(rank: PreviousRankDTO, observer: UseCaseObserver<Unit>)
}
