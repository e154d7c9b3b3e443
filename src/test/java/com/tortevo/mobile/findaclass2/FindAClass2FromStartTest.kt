package com.tortevo.mobile.findaclass2

import android.view.View
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.util.Features
import com.tortevo.mobile.groupx.ClassesStart
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Find a Class 2 opened from the running app by its Features entry ("findAClass2"), with the injectors the app's
 * graph gives it.
 */
@RunWith(RobolectricTestRunner::class)
class FindAClass2FromStartTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer.start()
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun findAClass2LoadsTheMembersClubsThenShowsTheClasses() {
        val me = ClassesStart.signIn(server)

        val activity = StartHarness.openAndWaitFor(
            Features.FIND_A_CLASS_2.getLaunchActivityIntent(RuntimeEnvironment.getApplication()), R.id.content)

        assertEquals("Classes", activity.title.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.error_view).visibility)
        val homeClub = java.util.concurrent.Executors.newSingleThreadExecutor()
            .submit<Any?> { TortevoApplication.getComponent().companiesDao().getCompany(me.homeClubUuid) }.get()
        assertTrue("the home club is stored", homeClub != null)
    }
}
