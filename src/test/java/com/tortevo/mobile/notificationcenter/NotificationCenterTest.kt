/*
 * Tests the notification center screen using messages delivered through Pushes before the screen
 * opens. open launches the center by its feature intent and waits until the list adapter has
 * items. row measures and lays out the RecyclerView at a fixed size so that view holders exist,
 * and messages reads each row's message text. One test selects two rows with a long press and a
 * click and deletes them through the action mode's Delete item; the other clicks a row while
 * nothing is selected and expects a preview to start.
 */
package com.tortevo.mobile.notificationcenter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.util.Features
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.mobile.notification_preview.NotificationPreviewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The center lists the member's pushes newest first; a long press selects, the action deletes the selected. */
@RunWith(RobolectricTestRunner::class)
class NotificationCenterTest {

    private val signedIn = SignedInApp()
    /**
     * Pushes is built from signedIn, so it is declared after it, and it stores messages for that
     * member.
     */
    private val pushes = Pushes(signedIn)

    @After
    fun tearDown() = signedIn.close()

    private fun open(): Pair<NotificationCenterActivity, RecyclerView> {
        val activity = StartHarness.open(Features.NOTIFICATION_CENTER.getLaunchActivityIntent(signedIn.app)) as NotificationCenterActivity
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // Waiting for at least one item lets the asynchronous load finish before any row is read.
        signedIn.waitUntil { list.adapter!!.itemCount > 0 }
        return activity to list
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Without a measure and layout pass the RecyclerView binds no holders,
        // findViewHolderForAdapterPosition returns null and the !! throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun messages(list: RecyclerView) =
        (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(R.id.notification_message).text.toString() }

    @Test
    fun theSelectedMessagesAreDeleted() {
        // The first message contains markup, and the list shows it as plain text, as the expected
        // strings show.
        pushes.push("m-1", "Pool closed on <b>Monday</b>")
        pushes.push("m-2", "New yoga class")
        pushes.push("m-3", "Happy holidays")
        val (activity, list) = open()
        // Each push waits for the save and then sleeps 5 ms, so m-3 is the newest and is listed
        // first.
        assertEquals(listOf("Happy holidays", "New yoga class", "Pool closed on Monday"), messages(list))

        // The long press starts selection on the newest row, and the following click adds the
        // oldest row instead of opening it.
        row(list, 0).performLongClick()
        row(list, 2).performClick()
        val mode = activity.actionMode!!
        // The action mode's title is the number of selected rows.
        assertEquals("2", mode.title)
        val delete = (0 until mode.menu.size()).map { mode.menu.getItem(it) }.single { it.title == "Delete" }
        mode.menu.performIdentifierAction(delete.itemId, 0)

        // Only m-2, the unselected middle row, should remain both in the database and in the list.
        signedIn.waitUntil { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("m-2"), pushes.savedIds())
        assertEquals(listOf("New yoga class"), messages(list))
    }

    @Test
    fun aTapOutsideTheSelectionOpensTheMessage() {
        pushes.push("m-1", "Pool closed on Monday")
        val (activity, list) = open()

        // With no action mode active, a click opens the message preview instead of selecting the
        // row.
        row(list, 0).performClick()

        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(NotificationPreviewActivity::class.java.name, preview.component!!.className)
        // The started intent is launched so the test can check that the message text shows there.
        val texts = StartHarness.visibleTexts(StartHarness.open(preview).window.decorView)
        assertEquals(true, texts.contains("Pool closed on Monday"))
    }
}
