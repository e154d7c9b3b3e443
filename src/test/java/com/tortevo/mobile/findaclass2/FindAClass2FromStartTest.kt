/*
 * These Robolectric tests open Find a Class 2 through its Features launch intent with a signed-in
 * harness. The first waits for the content view, then checks the title, the hidden error view and
 * that the home club was stored. The second expires the session first and expects the error with a
 * retry and no stored companies. It then restores the credentials on the app and checks that the
 * retry loads clubs and shows the content.
 */
package com.tortevo.mobile.findaclass2

import android.view.View
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.util.Features
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

/**
 * Find a Class 2 opened from the running app by its Features entry ("findAClass2"), with the injectors the app's
 * graph gives it: it loads the member's clubs from the stand-in server before the classes show, and offers a retry
 * when they can't be loaded.
 */
@RunWith(RobolectricTestRunner::class)
class FindAClass2FromStartTest {

    private val signedIn = SignedInApp()

    @After
    fun tearDown() = signedIn.close()

    /**
     * The query runs on a single-thread executor and is awaited, since Room refuses queries on the
     * main thread unless they are allowed.
     */
    private fun companies() = Executors.newSingleThreadExecutor()
        .submit<List<Any>> { TortevoApplication.getComponent().companiesDao().getAll() }.get()

    @Test
    fun findAClass2LoadsTheMembersClubsThenShowsTheClasses() {
        val activity = StartHarness.openAndWaitFor(
            Features.FIND_A_CLASS_2.getLaunchActivityIntent(signedIn.app), R.id.content)

        assertEquals("Classes", activity.title.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.error_view).visibility)
        val homeClub = Executors.newSingleThreadExecutor().submit<Any?> {
            TortevoApplication.getComponent().companiesDao().getCompany(signedIn.credentials.homeClubUuid) }.get()
        assertTrue("the home club is stored", homeClub != null)
    }

    @Test
    fun withoutAValidSessionTheErrorOffersARetryThatLoadsTheClubs() {
        // An expired session makes the club load fail, so the screen opens on the error view with
        // its retry button.
        signedIn.expireSession()
        val activity = StartHarness.openAndWaitFor(
            Features.FIND_A_CLASS_2.getLaunchActivityIntent(signedIn.app), R.id.retry_button)
        assertEquals("The clubs could not be loaded.",
            activity.findViewById<TextView>(R.id.error_message).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.content).visibility)
        assertTrue(companies().isEmpty())

        // Setting the credentials back on the app before the click gives the retried load a valid
        // session.
        signedIn.app.setLastUsedCredentials(signedIn.credentials)
        activity.findViewById<View>(R.id.retry_button).performClick()

        // Visible content is the sign the retry finished, so the stored companies and the hidden
        // retry button are checked only after it.
        signedIn.waitUntil { activity.findViewById<View>(R.id.content).visibility == View.VISIBLE }
        assertTrue(companies().isNotEmpty())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.retry_button).visibility)
    }
}
