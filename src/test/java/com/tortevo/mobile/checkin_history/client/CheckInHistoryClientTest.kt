/*
 * Checks CheckInHistoryClient's history, first check-in and report calls over HTTP against a
 * StandInServer that each test seeds afresh. setUp starts the server, points MobileApiUrl at it,
 * creates a user with an open session and three check-ins, then builds the client with those
 * credentials; tearDown closes the server. Each test reads its results back through the client
 * itself, so both request building and response mapping are exercised.
 */
package com.tortevo.mobile.checkin_history.client

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.tortevo.mobile.checkin_history.client.dto.CheckInReportRequestDto
import com.tortevo.mobile.checkin_history.report.create.model.ReportPeriod
import com.tortevo.mobile.core.MobileApiUrl
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.standin.checkin.CheckinData
import com.tortevo.standin.StandInServer
import com.tortevo.standin.signin.SignInArea
import com.tortevo.standin.signin.SignInStore
import java.time.LocalDateTime
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The check-in history client against the stand-in server, as the history and report screens use it. */
@RunWith(RobolectricTestRunner::class)
class CheckInHistoryClientTest {

    private lateinit var server: StandInServer
    private lateinit var data: CheckinData
    private lateinit var client: CheckInHistoryClient

    @Before
    fun setUp() {
        server = StandInServer.start()
        // Must happen before any client call, so that the client's requests reach this server.
        MobileApiUrl.setBase(server.url())
        val store = SignInArea.store(server)
        val user = store.addUser(SignInStore.User().apply { email = "ann@example.com"; password = "secret" })
        val credentials = UserCredentials().apply {
            uuid = user.uuid
            // The session id is kept in the name=value form of a JSESSIONID cookie.
            sessionId = "JSESSIONID=" + store.openSession(user)
        }
        data = server.store(CheckinData::class.java)
        // Three check-ins: one in the month before the queried range and two inside it. The last
        // has no address, so a null field must survive mapping.
        data.addCheckIn(user.uuid, CheckinData.CheckIn(LocalDateTime.parse("2026-11-03T18:30:00"), "Europe/Berlin", "Downtown", "Main St 1"))
        data.addCheckIn(user.uuid, CheckinData.CheckIn(LocalDateTime.parse("2026-12-01T07:05:00"), "Europe/Berlin", "Downtown", "Main St 1"))
        data.addCheckIn(user.uuid, CheckinData.CheckIn(LocalDateTime.parse("2026-12-14T19:00:00"), "Europe/Berlin", "Riverside", null))
        // Unknown JSON properties are ignored, so extra fields in the server's answers don't fail
        // deserialization.
        val mapper = ObjectMapper().registerKotlinModule().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        // The credentials supplier returns the same object on every call.
        client = CheckInHistoryClient({ credentials }, OkHttpClient(), mapper)
    }

    @After
    fun tearDown() {
        server.close()
    }

    @Test
    fun historyOfAMonthHoldsTheCheckInsOfThatMonthAndTheFirstCheckInStartsIt() {
        // The range runs from the first second of the month to its last second.
        val december = client.getCheckInHistory("2026-12-01T00:00:00", "2026-12-31T23:59:59")

        // The check-in from the earlier month is left out, and the two inside the range come back
        // in time order.
        assertEquals(listOf("2026-12-01T07:05:00", "2026-12-14T19:00:00"), december.map { it.date })
        assertEquals("Riverside", december[1].locationName)
        // getFirstCheckIn ignores the range and returns the earliest check-in the server holds,
        // which is the one before the month.
        assertEquals("2026-11-03T18:30:00", client.getFirstCheckIn().date)
    }

    @Test
    fun aRecurringReportIsListedUntilDeletedAndABadEmailIsRefused() {
        // A malformed address makes requestReport throw TortevoException.
        assertThrows(TortevoException::class.java) {
            client.requestReport(CheckInReportRequestDto("2026-12-01T00:00:00", "2026-12-31T23:59:59", "ann@", true, ReportPeriod.MONTH.periodName))
        }

        client.requestReport(CheckInReportRequestDto("2026-12-01T00:00:00", "2026-12-31T23:59:59", "ann@example.com", true, ReportPeriod.MONTH.periodName))

        val reports = client.getRecurringReports()
        // Exactly one report is listed, so the refused request left nothing behind.
        assertEquals(1, reports.size)
        assertEquals(ReportPeriod.MONTH, reports[0].reportingInterval)
        assertEquals("ann@example.com", reports[0].email)
        client.deleteReport(reports[0].uuid)
        // Deleting by the report's uuid empties the list.
        assertTrue(client.getRecurringReports().isEmpty())
    }
}
