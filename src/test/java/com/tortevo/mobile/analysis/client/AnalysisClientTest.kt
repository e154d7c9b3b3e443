/*
 * Two checks on the client layer. The first clears the session id in the credentials and expects
 * the bio-age call to throw TortevoException with HTTP code 401. The second parses a JSON chart
 * list with Jackson and reads it as doubles.
 */
package com.tortevo.mobile.analysis.client

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.analysis.AnalysisTestEnvironment
import com.tortevo.mobile.analysis.client.dto.IDataListWrapper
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
        // assertThrows returns the thrown exception, so its httpCode can be compared directly.
        assertEquals(401, assertThrows(TortevoException::class.java) { env.api.getBioAgeSummary() }.httpCode)
    }

    @Test
    fun aChartListWhoseLaterValueHasAFractionKeepsIt() {
        // The first value is the whole number 80 and the second is 80.5; both must come out as
        // doubles.
        val json = """[{"date": "2026-01-01", "value": 80}, {"date": "2026-01-02", "value": 80.5}]"""
        val list = ObjectMapper().readValue(json, IDataListWrapper::class.java)
        assertEquals(listOf(80.0, 80.5), list.listInDoubles.map { it.value })
    }
}
