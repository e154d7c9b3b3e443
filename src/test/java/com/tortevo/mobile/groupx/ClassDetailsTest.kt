/*
 * Opens the class details screen by intent for two of the home club's classes and drives its
 * enroll button. After each tap it checks both the screen's labels and what the server's
 * ClassesData recorded. open waits until the button has text, which the test takes as the details
 * having loaded. text reads a TextView by its id.
 */
package com.tortevo.mobile.groupx

import com.tortevo.mobile.start.ui.SignedInApp
import android.app.Activity
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.groupx.details.ClassDetailsActivity
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.classes.ClassesData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** From the class details screen: booking a class with free spots, and a full class's wait list. */
@RunWith(RobolectricTestRunner::class)
class ClassDetailsTest {

    private val signedIn = SignedInApp()
    private val server = signedIn.server
    private lateinit var me: UserCredentials
    private lateinit var data: ClassesData

    @Before
    fun setUp() {
        me = signedIn.credentials
        // The server's class data, read after each tap to see what was recorded there.
        data = server.store(ClassesData::class.java)
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun bookingAClassWithFreeSpotsBooksItAndAFullClassOffersTheWaitList() {
        // Morning yoga has free spots, so its button books.
        val yoga = open("yoga-morning")
        assertEquals("Morning Yoga", text(yoga, R.id.class_name))
        assertEquals("8 spots left", text(yoga, R.id.spots_left_label))
        assertTrue(yoga.findViewById<TextView>(R.id.spots_left_label).isShown)

        // Booking completes asynchronously. The button's label changing to "Cancel booking" marks
        // the end of it.
        yoga.findViewById<TextView>(R.id.tb_enroll).performClick()
        StartHarness.waitUntil { text(yoga, R.id.tb_enroll) == "Cancel booking" }
        assertEquals("Booked", text(yoga, R.id.booking_status))
        // Once the member is booked, the free spots go down by one, from 8 to 7.
        assertEquals("7 spots left", text(yoga, R.id.spots_left_label))
        assertTrue(me.uuid in data.find(me.homeClubUuid, "yoga-morning")!!.booked)

        val spinning = open("spin-noon")
        // The noon spinning class is full, so its button offers the wait list instead of a
        // booking.
        assertEquals("Join wait list", text(spinning, R.id.tb_enroll))
        spinning.findViewById<TextView>(R.id.tb_enroll).performClick()
        StartHarness.waitUntil { text(spinning, R.id.tb_enroll) == "Leave wait list" }
        // The wait list was empty, so the member is placed first, at place 1.
        assertEquals("On the wait list (place 1)", text(spinning, R.id.booking_status))
        assertEquals(listOf(me.uuid), data.find(me.homeClubUuid, "spin-noon")!!.waitlist)
    }

    private fun open(classId: String): Activity {
        val activity = StartHarness.open(ClassDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), me.homeClubUuid, classId))
        // An empty button label means the details haven't loaded yet.
        StartHarness.waitUntil { text(activity, R.id.tb_enroll).isNotEmpty() }
        return activity
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()
}
