/*
 * Builds a GuestPassClient by hand against a freshly started StandInServer, without going through
 * the app. setUp points MobileApiUrl at the server, registers a user, opens a session in the
 * sign-in store, and gives the client a lambda that returns credentials with that session, along
 * with a plain OkHttpClient and a Jackson mapper. The tests write guest passes and locations into
 * the CheckinData store and read them back through the client; tearDown closes the server.
 */
package com.tortevo.mobile.guest_pass.client

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.tortevo.mobile.core.MobileApiUrl
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.guest_pass.model.GuestPassConfig
import com.tortevo.standin.checkin.CheckinData
import com.tortevo.standin.StandInServer
import com.tortevo.standin.signin.SignInArea
import com.tortevo.standin.signin.SignInStore
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The guest pass client against the stand-in server: the pass, its activation and the clubs it is good for. */
@RunWith(RobolectricTestRunner::class)
class GuestPassClientTest {

    private lateinit var server: StandInServer
    private lateinit var data: CheckinData
    private lateinit var client: GuestPassClient
    private lateinit var userId: String

    @Before
    fun setUp() {
        server = StandInServer.start()
        // Points the app's API base at this server before the client makes any call.
        MobileApiUrl.setBase(server.url())
        val store = SignInArea.store(server)
        val user = store.addUser(SignInStore.User().apply { email = "guest@example.com"; password = "secret" })
        userId = user.uuid
        val credentials = UserCredentials().apply {
            uuid = user.uuid
            // The session opened in the store, in the JSESSIONID form these tests' credentials
            // use.
            sessionId = "JSESSIONID=" + store.openSession(user)
        }
        data = server.store(CheckinData::class.java)
        // Unknown JSON fields are skipped instead of failing the parse, and the Kotlin module lets
        // Jackson build Kotlin classes.
        val mapper = ObjectMapper().registerKotlinModule().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        // Credentials come through a lambda, so the client asks for them when it needs them rather
        // than holding a copy.
        client = GuestPassClient({ credentials }, OkHttpClient(), mapper)
    }

    @After
    fun tearDown() {
        server.close()
    }

    @Test
    fun aPassIsActivatedOnceAndNoPassIsNull() {
        // Before any pass is stored, the client answers null rather than throwing.
        assertNull(client.getGuestPass())

        // A pass in status NONE, with its counts and the referrer's names.
        data.setGuestPass(userId, CheckinData.GuestPass("NONE", "DAYS", 7, 7, "Ann", "Lee"))
        assertEquals(GuestPassConfig.PassStatus.NONE, client.getGuestPass()?.status)
        assertEquals("Ann", client.getGuestPass()?.referrerInfo?.firstName)

        // Activation moves the status to ACTIVE and leaves 7 remaining.
        val active = client.activateGuestPass()
        assertEquals(GuestPassConfig.PassStatus.ACTIVE, active.status)
        assertEquals(7, active.remain)
        // Activating the pass a second time is expected to throw.
        assertThrows(TortevoException::class.java) { client.activateGuestPass() }
    }

    @Test
    fun locationsAreTheClubsTheServerHoldsForGuestPasses() {
        data.addGuestPassLocation(CheckinData.GuestPassLocation("club-1", "Downtown", "+49 30 1234", "Berlin"))
        data.addGuestPassLocation(CheckinData.GuestPassLocation("club-2", "Riverside", null, "Hamburg"))

        // Locations come back in the order they were added; the city lands in the nested address,
        // and a null phone is accepted.
        val locations = client.locations()

        assertEquals(listOf("club-1", "club-2"), locations.map { it.uuid })
        assertEquals("Downtown", locations[0].name)
        assertEquals("Hamburg", locations[1].address.city)
    }
}
