/*
 * Drives the app's GroupXApi, taken from the application component, against the StandInServer
 * whose ClassesData store the tests both read and change. SignedInApp supplies the server and the
 * member's credentials, setUp copies them into lateinit fields before each test, and tearDown
 * closes the server. Each test calls the API, checks the returned class or error code, and then
 * looks into the store to confirm that the server side changed as well. expectFailure turns a call
 * that must be refused into the TortevoException it throws, so a test can assert on its httpCode.
 */
package com.tortevo.mobile.groupx

import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.groupx.client.GroupXApi
import com.tortevo.standin.classes.ClassesData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * Booking, wait-list, cancelling and buying classes through the app's GroupXApi (its graph's GroupXClient)
 * against the stand-in server, for the signed-in member's home club.
 */
@RunWith(RobolectricTestRunner::class)
class GroupXBookingTest {

    private val signedIn = SignedInApp()
    private val server = signedIn.server
    private lateinit var me: UserCredentials
    private lateinit var api: GroupXApi
    private lateinit var data: ClassesData
    /**
     * A getter rather than a stored value, so it reads me only when used; touching it before setUp
     * assigns the lateinit field would throw.
     */
    private val club get() = me.homeClubUuid

    @Before
    fun setUp() {
        me = signedIn.credentials
        api = TortevoApplication.getComponent().groupXApi()
        // This is the object the server answers from, so reads see the effects of earlier API
        // calls, and writes such as billingPays change later answers.
        data = server.store(ClassesData::class.java)
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun bookingAClassWithFreeSpotsBooksItAndAFullClassOffersTheWaitList() {
        val now = System.currentTimeMillis()
        // A seven-day window from now; the four seeded classes are expected to fall inside it, in
        // this order.
        val week = api.getClasses(club, null, now, now + TimeUnit.DAYS.toMillis(7))
        assertEquals(listOf("Morning Yoga", "Spinning", "Pilates", "HIIT"), week.map { it.brief.name })
        assertTrue(week.all { it.clubUuid == club })

        val yoga = api.addToClass(club, "yoga-morning", me.uuid, null)
        assertTrue(yoga.brief.isBooked)
        // Booking raises the count to 5; the cancel test sees 4 again once the member leaves.
        assertEquals(5, yoga.brief.totalBooked)
        assertTrue(me.uuid in data.find(club, "yoga-morning")!!.booked)

        val spinning = week.first { it.id == "spin-noon" }
        // spinning comes from the list fetched before any change, so it shows the class as seeded:
        // full, and offering the wait list instead.
        assertEquals(0, spinning.brief.spotsLeft)
        assertEquals(true, spinning.brief.availableOptions?.addToWaitlist)
        // Booking the full class directly must fail with 409; the member gets a place only through
        // addToWaitlist below.
        val refused = expectFailure { api.addToClass(club, "spin-noon", me.uuid, null) }
        assertEquals(409, refused.httpCode)

        val waiting = api.addToWaitlist(club, "spin-noon", me.uuid)
        // Position 1 because nobody was waiting before; the store's list confirms that the member
        // was added.
        assertEquals(1, waiting.attendeeDetails?.waitlistPosition)
        assertEquals(listOf(me.uuid), data.find(club, "spin-noon")!!.waitlist)
        // The member's schedule holds both the booked class and the wait-listed one, in this
        // order.
        assertEquals(listOf("yoga-morning", "spin-noon"), api.getMySchedule(me.uuid, now, now + TimeUnit.DAYS.toMillis(7)).map { it.id })
    }

    @Test
    fun cancellingABookingAndLeavingTheWaitListFreeTheMembersPlaces() {
        // Books and wait-lists first so that both removals have something to undo.
        api.addToClass(club, "yoga-morning", me.uuid, null)
        api.addToWaitlist(club, "spin-noon", me.uuid)

        val cancelled = api.removeFromClass(club, "yoga-morning", me.uuid)
        val left = api.removeFromWaitlist(club, "spin-noon", me.uuid)

        assertFalse(cancelled.brief.isBooked)
        assertEquals(4, cancelled.brief.totalBooked)
        assertNull(left.attendeeDetails)
        assertTrue(api.getMyScheduleForClub(club, me.uuid).isEmpty())
        // Cancelling a class the member no longer holds is expected to fail with 400.
        assertEquals(400, expectFailure { api.removeFromClass(club, "yoga-morning", me.uuid) }.httpCode)
    }

    @Test
    fun buyingABundleIsRefusedWhileTheBillingAnswersUnpaid() {
        val bundles = api.getPurchaseBundles(club, me.uuid)
        assertEquals(listOf("b-5", "b-10"), bundles.map { it.id })
        val five = bundles.first()

        // With the store's billing flag unset, the purchase fails with 402 and nothing is
        // credited, yet the store keeps the purchase as unpaid.
        val unpaid = expectFailure { api.purchaseBundle(club, me.uuid, five.id, five.type, five.price, five.taxRate, 1) }
        assertEquals(402, unpaid.httpCode)
        assertEquals(0, api.getAccountBalance().single().quantity)
        assertFalse(data.purchases.single().paid)

        // With the flag set, the same purchase succeeds and the balance shows the 5 of the first
        // bundle.
        data.billingPays = true
        api.purchaseBundle(club, me.uuid, five.id, five.type, five.price, five.taxRate, 1)
        assertEquals(5, api.getAccountBalance().single().quantity)
    }

    @Test
    fun withoutASessionTheServerRefusesTheClasses() {
        // The member's ids with a session the server does not hold; once these are stored as last
        // used, the API calls are expected to carry this session.
        val expired = UserCredentials().apply { uuid = me.uuid; homeClubUuid = club; sessionId = "JSESSIONID=expired" }
        (org.robolectric.RuntimeEnvironment.getApplication() as TortevoApplication).setLastUsedCredentials(expired)
        // The widest time range, so the refusal can come only from the session and not from an
        // empty window.
        assertEquals(401, expectFailure { api.getClasses(club, null, 0, Long.MAX_VALUE) }.httpCode)
    }

    /**
     * Runs call and returns the TortevoException it throws; any other exception passes through,
     * and a call that returns normally fails the test.
     */
    private fun expectFailure(call: () -> Unit): TortevoException {
        try {
            call()
        } catch (e: TortevoException) {
            return e
        }
        fail("the server accepted the call")
        // fail is a Java void method, so Kotlin still needs this throw for the function to end
        // without a return value.
        throw AssertionError()
    }
}
