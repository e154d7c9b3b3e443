/*
 * Reads a challenge's prize by id directly from prize storage, with no network request.
 */
package com.tortevo.mobile.challenges.prize.usecases

import com.tortevo.mobile.challenges.dao.ChallengePrizeStorageDAO
import javax.inject.Inject

class ChallengePrizeUseCase @Inject constructor(private val prizeStorageDAO: ChallengePrizeStorageDAO) : IChallengePrizeUseCase {
    override fun getPrize(challengeId: Long) = prizeStorageDAO.getPrize(challengeId)
}
