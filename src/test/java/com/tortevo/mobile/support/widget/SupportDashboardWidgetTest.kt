package com.tortevo.mobile.support.widget

import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.support.feedbacktopics.SupportActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 25 from the program's start: the dashboard's support tile ("feedback" feature). */
@RunWith(RobolectricTestRunner::class)
class SupportDashboardWidgetTest {

    private val app = SignedInApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun theSupportCardOpensTheSupportScreenAndNoFaqShowsWithoutTheBrandsFaqPage() {
        app.features("""{"id": "feedback", "type": "feedback", "group": "DashboardTab1", "order": 5, "span": 2,
            "preferences": {"title": "Support", "widget": {"type": "supportWidget", "preferences": {}}}}""")
        app.signIn()
        val dashboard = app.openDashboard("Request support")
        assertFalse(app.texts(dashboard).contains("FAQ"))

        app.tapText(dashboard, "Request support")

        assertEquals(SupportActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
    }
}
