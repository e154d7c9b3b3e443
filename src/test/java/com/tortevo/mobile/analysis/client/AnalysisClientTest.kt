package com.tortevo.mobile.analysis.client

import com.tortevo.mobile.analysis.AnalysisTestEnvironment
import com.tortevo.mobile.core.exception.TortevoException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The measurement and analysis calls need a session: without one the server refuses them. */
@RunWith(RobolectricTestRunner::class)
class AnalysisClientTest {

    private val env = AnalysisTestEnvironment()

    @After
    fun tearDown() = env.close()

    @Test
    fun aCallWithoutSessionIsRefused() {
        env.credentials.sessionId = null
        assertEquals(401, assertThrows(TortevoException::class.java) { env.api.getBioAgeSummary() }.httpCode)
    }
}
