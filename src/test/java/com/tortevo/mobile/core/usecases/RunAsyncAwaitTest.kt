package com.tortevo.mobile.core.usecases

import com.tortevo.mobile.core.exception.NoInternetException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules every use case's server call rests on: no call without a network, and a kept answer is used while it
 * is fresh unless the caller forces a new one.
 */
@RunWith(RobolectricTestRunner::class)
class RunAsyncAwaitTest {

    private var online = true
    private val network = object : INetworkInfoUseCase {
        override fun isConnectedToNetwork() = online
        override fun getAgreementUrl() = ""
    }
    private var calls = 0

    @After
    fun tearDown() {
        CacheStrategy.clearAll()
    }

    @Test
    fun withoutNetworkTheCallIsNotMade() = runBlocking {
        online = false
        try {
            runAsyncAwait(network) { ++calls }
            fail("expected NoInternetException")
        } catch (e: NoInternetException) {
            assertEquals(0, calls)
        }
    }

    @Test
    fun aFreshKeptAnswerIsUsedUntilForced() = runBlocking {
        val first = runAsyncAwait(network, CacheStrategy("features")) { ++calls }
        online = false
        val again = runAsyncAwait(network, CacheStrategy("features")) { ++calls }
        online = true
        val forced = runAsyncAwait(network, CacheStrategy("features", forceUpdate = true)) { ++calls }

        assertEquals(1, first)
        assertEquals(1, again)
        assertEquals(2, forced)
    }
}
