/*
 * Checks the dashboard's guest pass tile with a feature list holding one guest pass tile. texts
 * reads the tile's visible texts, or an empty list while the tile or its view is not there yet, so
 * waitUntil can poll it right from launch. One test stores an active pass, waits for the visits
 * left and checks that a click starts GuestPassActivity; the other stores nothing and waits for
 * the empty state next to the tile's title. widget and fragments search the whole fragment tree
 * for the tile.
 */
package com.tortevo.mobile.guest_pass.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevo.mobile.guest_pass.main.GuestPassActivity
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.checkin.CheckinData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dashboard's guest pass tile shows the pass the server holds and what is left of it; a tap opens the guest pass. */
@RunWith(RobolectricTestRunner::class)
class GuestPassWidgetTest {

    private val signedIn = SignedInApp().features(
        """{"id": "guestPassFeature", "type": "guestPassFeature", "group": "DashboardTab1", "order": 5, "span": 2,
           "preferences": {"title": "Guest pass", "widget": {"type": "guestPass", "preferences": {}}}}""")

    @After
    fun tearDown() = signedIn.close()

    private fun texts(activity: FragmentActivity): List<String> =
        widget(activity)?.view?.let { StartHarness.visibleTexts(it) } ?: emptyList()

    @Test
    fun anActivePassShowsTheVisitsLeftAndOpensTheGuestPass() {
        signedIn.server.store(CheckinData::class.java).setGuestPass(signedIn.member.uuid,
            CheckinData.GuestPass("ACTIVE", "VISITS", 5, 3, "Anna", "Berg"))
        val dashboard = StartHarness.open(StartHarness.launch()) as FragmentActivity
        signedIn.waitUntil { texts(dashboard).any { it.startsWith("3 visit") } }

        widget(dashboard)!!.requireView().performClick()

        // Only the started intent's target class is compared; the activity itself is not opened.
        assertEquals(GuestPassActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutAPassTheTileSaysSo() {
        val dashboard = StartHarness.open(StartHarness.launch()) as FragmentActivity
        // No pass is stored for this member, so the tile shows its empty text.
        signedIn.waitUntil { texts(dashboard).contains("No guest pass yet") }
        // The title from the feature's preferences is still shown in the empty state.
        assertTrue(texts(dashboard).contains("Guest pass"))
    }

    private fun widget(activity: FragmentActivity): GuestPassWidget? =
        fragments(activity.supportFragmentManager).filterIsInstance<GuestPassWidget>().firstOrNull()

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
