/*
 * Checks that the dashboard's campaign tile shows only campaigns whose period includes now, and
 * that tapping one opens its link. The test stores two news entries on the server, adds the
 * campaign feature, and signs in before opening the dashboard.
 */
package com.tortevo.mobile.campaign

import android.content.Intent
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.standin.news.NewsStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.Instant

/** From the program's start: the dashboard's campaigns tile ("campaign" feature) lists the running ones. */
@RunWith(RobolectricTestRunner::class)
class CampaignWidgetTest {

    private val app = SignedInApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun runningCampaignsAreListedAndOpenTheirPageEndedOnesAreNot() {
        val now = Instant.now()
        val day = Duration.ofDays(1)
        val news = app.server.store(NewsStore::class.java)
        // This campaign started a day ago and ends a day from now, so it is running.
        news.add(10, "Yoga weekend", "", "https://morefitness.example/yoga", now.minus(day), now.plus(day))
        // This campaign ended a day ago, so the tile must leave it out.
        news.add(11, "Old offer", "", "https://morefitness.example/old", now.minus(day).minus(day), now.minus(day))
        app.features("""{"id": "campaign", "type": "campaign", "group": "DashboardTab1", "order": 3, "span": 2,
            "preferences": {"title": "Club campaigns", "widget": {"type": "campaignWidget", "preferences": {}}}}""")
        app.signIn()
        // Opens the dashboard and waits until the running campaign's title is shown.
        val dashboard = app.openDashboard("Yoga weekend")
        assertFalse(app.texts(dashboard).contains("Old offer"))

        app.tapText(dashboard, "Yoga weekend")

        // A tap opens the campaign's link as an `ACTION_VIEW` intent, not an in-app screen.
        val opened = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://morefitness.example/yoga", opened.dataString)
    }
}
