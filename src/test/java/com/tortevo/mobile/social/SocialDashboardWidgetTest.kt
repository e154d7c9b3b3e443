package com.tortevo.mobile.social

import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.social.ui.tabbed.SocialFeedTabbedActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the program's start: the dashboard's social tile ("social") shows the latest feed events; its title and each row open the feed, which lists them all. */
@RunWith(RobolectricTestRunner::class)
class SocialDashboardWidgetTest {

    private val app = SignedInApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun theLatestEventsShowWithWhoApplaudedAndTheTitleOrARowOpensTheFeedWithItsEvents() {
        app.features("""{"id": "social", "type": "social", "group": "DashboardTab1", "order": 2, "span": 2,
            "preferences": {"title": "Club activity", "widget": {"type": "socialTabbed", "preferences": {}}}}""")
        app.signIn()
        val dashboard = app.openDashboard("Anna reached gold level")
        val texts = app.texts(dashboard)
        // The texts are in layout order, so the positions after the first title hold its applause
        // line and then the next event's rows.
        val first = texts.indexOf("Anna reached gold level")
        assertEquals("Anna reached gold level", texts[first])
        // With applauders, the line names them; with none, the tile shows a count instead, as in
        // "0 applauses".
        assertEquals("Tom Weber, Lea have applauded", texts[first + 1])
        assertEquals("Tom joined the summer challenge", texts[first + 2])
        assertEquals("0 applauses", texts[first + 3])

        // tapText climbs from the matching text view to the nearest parent with a click listener
        // and clicks that view.
        app.tapText(dashboard, "Club activity")

        assertEquals(SocialFeedTabbedActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)

        app.tapText(dashboard, "Tom joined the summer challenge")

        // Robolectric's nextStartedActivity takes each recorded intent off its queue, so this is
        // the row's intent, not the title's.
        val intent = shadowOf(dashboard).nextStartedActivity
        assertEquals(SocialFeedTabbedActivity::class.java.name, intent.component!!.className)
        // the feed: each event as SocialItemDataAdapter converts it (badge, title, description, time, applause, comments)
        val feed = app.open<SocialFeedTabbedActivity>(intent)
        // Waits until this event text appears, so the feed has loaded before its rows are read.
        app.waitUntil { "Train 12 times in July" in app.texts(feed) }
        val rows = app.texts(feed)
        // The texts are checked at fixed positions, index 0 and 3 skipped: initials, then a title,
        // then the applause line and the applause and comment counts.
        assertEquals(listOf("AB", "Anna reached gold level"), rows.subList(1, 3))
        assertEquals(listOf("Tom Weber, Lea have applauded", "2 applauses", "0 comments", "TW", "Tom joined the summer challenge",
            "Train 12 times in July"), rows.subList(4, 10))
        assertEquals(listOf("0 applauses", "0 comments"), rows.takeLast(2))
    }
}
