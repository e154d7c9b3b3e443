/*
 * Tests the dashboard's notification tile, configured by features JSON that puts a
 * notificationCenter entry with a latest widget into group DashboardTab1. The dashboard is opened
 * from the launch intent, and the tile is found by walking the whole fragment tree. Each test
 * waits for the tile's text before acting on it. The first test pushes two messages, expects the
 * newer one without markup and follows a click into the center. The second turns notifications off
 * on the shadow NotificationManager and expects the tile's prompt and a dialog offering settings.
 */
package com.tortevo.mobile.notificationcenter.widget

import android.app.NotificationManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.notificationcenter.NotificationCenterActivity
import com.tortevo.mobile.notificationcenter.Pushes
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The dashboard's notification tile shows the member's latest message, a tap opens the center;
 * muted, the tile asks to turn notifications on.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationWidgetTest {

    /**
     * The JSON's id and type select the notification center feature, and the widget type latest
     * makes the tile show a single message, the newest.
     */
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
        // The tile may not exist yet or may have no view, so the safe calls make the wait retry
        // until both exist and the text is present. m-2 is the newer push, and its italic tags are
        // dropped from the text.
        signedIn.waitUntil { widget(dashboard)?.view?.let { StartHarness.visibleTexts(it).contains("New yoga class") } == true }

        val view = widget(dashboard)!!.requireView()
        view.findViewById<android.view.View>(R.id.notification_card).performClick()

        val center = shadowOf(dashboard).nextStartedActivity
        assertEquals(NotificationCenterActivity::class.java.name, center.component!!.className)
        // With notifications on, the center lists the messages and asks for nothing
        val list = StartHarness.open(center).findViewById<RecyclerView>(R.id.list)
        // Both pushed messages must reach the center's list.
        signedIn.waitUntil { list.adapter!!.itemCount == 2 }
        // The center shows a notice when notifications are off, so with them on no visible text
        // may start with it.
        assertTrue(StartHarness.visibleTexts(list.rootView).none { it.startsWith("Notifications for this app are turned off") })
    }

    @Test
    fun mutedAndWithoutMessagesTheTileAsksToTurnNotificationsOn() {
        // Muted before the dashboard opens, so the tile sees the muted state on its first load.
        shadowOf(signedIn.app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val dashboard = StartHarness.open(StartHarness.launch()) as FragmentActivity
        // Nothing is pushed in this test, so the tile has no message and shows only the muted
        // notice.
        signedIn.waitUntil { widget(dashboard)?.view?.let { StartHarness.visibleTexts(it).contains("Notifications are turned off") } == true }

        StartHarness.tapText(widget(dashboard)!!.requireView(), "Turn on notifications")

        val dialog = ShadowDialog.getLatestDialog()
        // visibleTexts marks buttons with a [button] prefix, as the expected string shows.
        assertTrue(StartHarness.visibleTexts(dialog.window!!.decorView).contains("[button] Open settings"))
    }

    /**
     * firstOrNull gives null while the fragment has not been added, and the waits above rely on
     * that.
     */
    private fun widget(activity: FragmentActivity): NotificationWidget? =
        fragments(activity.supportFragmentManager).filterIsInstance<NotificationWidget>().firstOrNull()

    /**
     * Recurses into each fragment's child manager, so a tile nested inside another fragment is
     * still found.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
