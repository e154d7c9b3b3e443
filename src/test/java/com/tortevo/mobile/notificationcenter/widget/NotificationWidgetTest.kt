package com.tortevo.mobile.notificationcenter.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevo.mobile.R
import com.tortevo.mobile.notificationcenter.NotificationCenterActivity
import com.tortevo.mobile.notificationcenter.Pushes
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 39: the dashboard's notification tile shows the member's latest message; a tap opens the center. */
@RunWith(RobolectricTestRunner::class)
class NotificationWidgetTest {

    private val signedIn = SignedInApp().features(
        """{"id": "notificationCenter", "type": "notificationCenter", "group": "DashboardTab1", "order": 5, "span": 2,
           "preferences": {"title": "Notifications", "widget": {"type": "latest", "preferences": {}}}}""")
    private val pushes = Pushes(signedIn)

    @After
    fun tearDown() = signedIn.close()

    @Test
    fun theTileShowsTheLatestMessageAndOpensTheCenter() {
        pushes.push("m-1", "Pool closed")
        pushes.push("m-2", "New <i>yoga</i> class")
        val dashboard = StartHarness.open(StartHarness.launch()) as FragmentActivity
        signedIn.waitUntil { widget(dashboard)?.view?.let { StartHarness.visibleTexts(it).contains("New yoga class") } == true }

        val view = widget(dashboard)!!.requireView()
        view.findViewById<android.view.View>(R.id.notification_card).performClick()

        assertEquals(NotificationCenterActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
    }

    private fun widget(activity: FragmentActivity): NotificationWidget? =
        fragments(activity.supportFragmentManager).filterIsInstance<NotificationWidget>().firstOrNull()

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
