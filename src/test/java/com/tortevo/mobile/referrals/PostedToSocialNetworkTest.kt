package com.tortevo.mobile.referrals

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.referrals.client.ReferralsApi
import com.tortevo.mobile.referrals.usecase.PostedToSocialNetworkUseCase
import com.tortevo.standin.rewards.RewardsStore
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 26 (referrals): the signed-in member's posted referral link reaches the server with the time it was posted. */
@RunWith(RobolectricTestRunner::class)
class PostedToSocialNetworkTest {

    private val app = SignedInApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun thePostReachesTheServerWithItsTime() {
        app.signIn()
        val api = ReferralsApi({ app.credentials }, OkHttpClient(), ObjectMapper())
        val clock = ISystemUtils::class.java.cast(java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(ISystemUtils::class.java)) { _, method, _ -> if (method.name == "currentTime") 1_797_660_000_000L else null })
        @Suppress("OPT_IN_USAGE")
        runBlocking { PostedToSocialNetworkUseCase(api, clock, GlobalScope).onReferralLinkPosted().join() }

        val posts = app.server.store(RewardsStore::class.java).referralPosts()
        assertEquals(listOf(app.credentials.uuid + " " + "2026-12-19T06:00:00.000Z"), posts)
    }
}
