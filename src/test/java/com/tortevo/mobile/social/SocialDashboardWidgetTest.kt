package com.tortevo.mobile.social

import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.social.ui.tabbed.SocialFeedTabbedActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 28 from the program's start: the dashboard's social tile ("social") shows the latest feed events; its title and each row open the feed. */
@RunWith(RobolectricTestRunner::class)
class SocialDashboardWidgetTest {

    private val app = SignedInApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun theLatestEventsShowWithWhoApplaudedAndTheTitleOrARowOpensTheFeed() {
        app.features("""{"id": "social", "type": "social", "group": "DashboardTab1", "order": 2, "span": 2,
            "preferences": {"title": "Club activity", "widget": {"type": "socialTabbed", "preferences": {}}}}""")
        app.signIn()
        val dashboard = app.openDashboard("Anna reached gold level")
        val texts = app.texts(dashboard)
        val first = texts.indexOf("Anna reached gold level")
        assertEquals("Anna reached gold level", texts[first])
        assertEquals("Tom Weber, Lea have applauded", texts[first + 1])
        assertEquals("Tom joined the summer challenge", texts[first + 2])
        assertEquals("0 applauses", texts[first + 3])

        app.tapText(dashboard, "Club activity")

        assertEquals(SocialFeedTabbedActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)

        app.tapText(dashboard, "Tom joined the summer challenge")

        assertEquals(SocialFeedTabbedActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
    }
}
