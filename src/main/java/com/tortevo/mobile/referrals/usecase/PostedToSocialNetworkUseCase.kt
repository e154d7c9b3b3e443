package com.tortevo.mobile.referrals.usecase

import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.referrals.client.ReferralsApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/** Tells the server when the member posted the referral link (the rewards for a referral count from then). */
class PostedToSocialNetworkUseCase @Inject constructor(
    internal val api: ReferralsApi,
    internal val systemUtils: ISystemUtils,
    private val scope: CoroutineScope
) {
    fun onReferralLinkPosted(): Job = scope.launch(Dispatchers.IO) {
        try {
            PostedToSocialNetworkUseCaseOnReferralLinkPostedClosure1x1(this@PostedToSocialNetworkUseCase).invoke(this)
        } catch (e: Exception) {
            Timber.w(e, "Referral post not reported")
        }
    }
}
