/*
 * Runs the signed-in app from its start with a feedback feature set in the DashboardTab1 group,
 * and then follows the taps from screen to screen. The dashboard tile opens the support screen,
 * and that screen's button starts an email intent. Each step takes the intent that the previous
 * screen started from its Robolectric shadow and opens it as the next screen.
 */
package com.tortevo.mobile.support.widget

import android.app.Activity
import android.content.Intent
import com.tortevo.mobile.start.ui.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the program's start: the dashboard's support tile ("feedback" feature) and the support screen it opens. */
@RunWith(RobolectricTestRunner::class)
class SupportDashboardWidgetTest {

    private val app = SignedInApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun theSupportCardOpensTheSupportScreenWhichWritesToSupportAndNoFaqShowsWithoutTheBrandsFaqPage() {
        app.features("""{"id": "feedback", "type": "feedback", "group": "DashboardTab1", "order": 5, "span": 2,
            "preferences": {"title": "Support", "widget": {"type": "supportWidget", "preferences": {}}}}""")
        app.signIn()
        val dashboard = app.openDashboard("Request support")
        // The tile must show no FAQ entry when the brand has no FAQ page, which is the case this
        // test sets up.
        assertFalse(app.texts(dashboard).contains("FAQ"))

        app.tapText(dashboard, "Request support")

        // nextStartedActivity removes the recorded intent as it returns it, so this takes the one
        // screen that the tile's tap started.
        val support: Activity = app.open(shadowOf(dashboard).nextStartedActivity)
        assertEquals(listOf("Support", "[button] Request support"), app.texts(support))
        app.tapText(support, "Request support")
        // The request button does not open another screen of the app; it hands off through
        // ACTION_SENDTO with a mailto URI.
        val email = shadowOf(support).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto:support@morefitness.example", email.dataString)
    }
}
