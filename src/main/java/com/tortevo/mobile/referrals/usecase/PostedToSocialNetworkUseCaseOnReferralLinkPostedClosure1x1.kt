package com.tortevo.mobile.referrals.usecase

import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter

import java.util.Date

import kotlinx.coroutines.CoroutineScope

// Reports the current time to the server as the moment the referral link was posted.
internal class PostedToSocialNetworkUseCaseOnReferralLinkPostedClosure1x1(
    private val useCase: PostedToSocialNetworkUseCase
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val curDate = ISO8601DateFormatter.format(Date(useCase.systemUtils.currentTime()), true)
        useCase.api.postedToSocialNetwork(curDate)
    }
}
