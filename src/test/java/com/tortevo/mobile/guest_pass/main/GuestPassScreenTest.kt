/*
 * Runs the signed-in app with a feature list that places a guest pass tile on the first dashboard
 * tab, stores a guest pass for the member, and follows a tap on the tile into GuestPassActivity.
 * Each test launches the dashboard, waits until the tile shows the visits left, clicks the tile,
 * and opens the activity that the dashboard started, as recorded by Robolectric's shadow. widget
 * looks for the tile in the whole fragment tree, which fragments collects depth first through
 * every child fragment manager.
 */
package com.tortevo.mobile.guest_pass.main

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevo.mobile.chekin.usecases.GooglePayBarcodeUseCase
import com.tortevo.mobile.guest_pass.widget.GuestPassWidget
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

/** A tap on the dashboard's guest pass tile opens the guest pass, which shows the pass the server holds. */
@RunWith(RobolectricTestRunner::class)
class GuestPassScreenTest {

    /**
     * One feature whose widget type is guestPass, which is what puts the tile under test on the
     * dashboard.
     */
    private val signedIn = SignedInApp().features(
        """{"id": "guestPassFeature", "type": "guestPassFeature", "group": "DashboardTab1", "order": 5, "span": 2,
           "preferences": {"title": "Guest pass", "widget": {"type": "guestPass", "preferences": {}}}}""")

    @After
    fun tearDown() = signedIn.close()

    @Test
    fun theGuestPassShowsTheActivePassAndItsReferrer() {
        // An ACTIVE pass of type VISITS, where 3 is expected to show as the visits left.
        signedIn.server.store(CheckinData::class.java).setGuestPass(signedIn.member.uuid,
            CheckinData.GuestPass("ACTIVE", "VISITS", 5, 3, "Anna", "Berg"))
        val dashboard = StartHarness.open(StartHarness.launch()) as FragmentActivity
        // Waits until the tile shows the pass loaded from the server, so the click below acts on a
        // filled tile.
        signedIn.waitUntil { widget(dashboard)?.view?.let { StartHarness.visibleTexts(it) }.orEmpty().any { it.startsWith("3 visit") } }
        widget(dashboard)!!.requireView().performClick()

        // The shadow records the intent the dashboard started instead of running it; opening it
        // here starts the guest pass screen.
        val pass = StartHarness.open(shadowOf(dashboard).nextStartedActivity) as GuestPassActivity
        // A lambda, so each call rereads the window as more content loads.
        val texts = { StartHarness.visibleTexts(pass.window.decorView) }
        signedIn.waitUntil { texts().any { it.startsWith("3 visits left") } }
        // Using the texts as the message shows what was on screen if the referrer's full name is
        // missing.
        assertTrue(texts().toString(), texts().any { it.contains("Anna Berg") })
    }

    @Test
    fun theGuestPassSendsTheMemberToTheStoreForGooglePay() {
        signedIn.server.store(CheckinData::class.java).setGuestPass(signedIn.member.uuid,
            CheckinData.GuestPass("ACTIVE", "VISITS", 5, 3, "Anna", "Berg"))
        val dashboard = StartHarness.open(StartHarness.launch()) as FragmentActivity
        signedIn.waitUntil { widget(dashboard)?.view?.let { StartHarness.visibleTexts(it) }.orEmpty().any { it.startsWith("3 visit") } }
        widget(dashboard)!!.requireView().performClick()
        val pass = StartHarness.open(shadowOf(dashboard).nextStartedActivity) as GuestPassActivity

        // Called directly with the Google Pay package rather than through a button.
        pass.goToPlayMarket(GooglePayBarcodeUseCase.googlePayAppPackage)

        // The started intent is a view action whose data carries the package name.
        val store = shadowOf(pass).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString, store.dataString!!.contains(GooglePayBarcodeUseCase.googlePayAppPackage))
    }

    private fun widget(activity: FragmentActivity): GuestPassWidget? =
        fragments(activity.supportFragmentManager).filterIsInstance<GuestPassWidget>().firstOrNull()

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
