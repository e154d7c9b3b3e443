/*
 * Checks the quick-actions widget on a real dashboard, once with only the widget feature and once
 * with an extra quickActions feature that supplies the items. The first test taps Treadmill, opens
 * the tabbed hub that starts, and captures the track intent the hub fires afterwards. It then taps
 * the photo action, answers the camera request with a small bitmap and waits until the server
 * holds a capture for the member. The second test checks only the order and absence of visible
 * texts. `app` is created inside each test because the two need different feature sets.
 */
package com.tortevo.mobile.advanced_workouts.widget

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import com.tortevo.mobile.advanced_workouts.track.AdvancedWorkoutsTrackActivity
import com.tortevo.standin.workouts.WorkoutsData
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The dashboard's workouts "quick actions" widget: without a "quickActions" feature it offers the default actions;
 * with one, the feature's actions in their order, leaving out "manual"; a machine's action tracks it, the X-Capture
 * action takes a photo that reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutsQuickActionsWidgetTest {

    /**
     * Shared by both tests; the second passes a quickActions feature alongside it.
     */
    private val widget = """{"id": "quickActionsWidget", "type": "advancedWorkouts", "group": "DashboardTab1", "order": 2,
        "span": 2, "preferences": {"title": "Quick actions", "widget": {"type": "quickActions", "preferences": {}}}}"""

    /**
     * Nullable and assigned inside each test, since each test uses its own features.
     */
    private var app: SignedInApp? = null

    @After
    fun tearDown() {
        // Does nothing when a test failed before assigning the app.
        app?.close()
    }

    private fun texts(activity: Activity) = StartHarness.visibleTexts(activity.window.decorView)

    @Test
    fun theDefaultActionsShowAndTrackTheirMachineOrSendAnXCapture() {
        app = SignedInApp().features(widget)
        val dashboard = StartHarness.open(StartHarness.launch())

        StartHarness.waitUntil { texts(dashboard).contains("Treadmill") }
        assertTrue(texts(dashboard).toString(), texts(dashboard).containsAll(listOf("Take X-Capture", "Cycling", "Treadmill")))

        StartHarness.tapText(dashboard.window.decorView, "Treadmill")
        // Treadmill first opens the tabbed hub, which then starts the track screen itself. The hub
        // has to be created for that second start to happen.
        val hub = StartHarness.open(shadowOf(dashboard).nextStartedActivity)
        assertEquals(AdvancedWorkoutsTabbedActivity::class.java.name, hub.javaClass.name)
        var track: Intent? = null
        // The hub starts the track screen asynchronously, so the loop polls for it.
        // nextStartedActivity consumes the intent, so it is stored in `track` the moment it
        // appears.
        app!!.waitUntil { shadowOf(hub).nextStartedActivity?.also { track = it } != null }
        // A machine's action tracks exactly one exercise, labelled with the machine's name.
        assertEquals(listOf("Treadmill"), track!!.getParcelableExtra<AdvancedWorkoutsTrackActivity.Arguments>(
            AdvancedWorkoutsTrackActivity.EXTRA_ARGS)!!.exercises.map { it.label })

        StartHarness.tapText(dashboard.window.decorView, "Take X-Capture")
        val xCaptureHub = StartHarness.open(shadowOf(dashboard).nextStartedActivity)
        // The hub opened for the photo action asks the system camera for a result.
        val camera = shadowOf(xCaptureHub).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // Returns an 8×8 bitmap in the "data" extra, where ACTION_IMAGE_CAPTURE puts its thumbnail
        // when no output URI is given.
        shadowOf(xCaptureHub).receiveResult(camera.intent, Activity.RESULT_OK,
            Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        val server = app!!.server.store(WorkoutsData::class.java)
        // The upload happens in the background, so the test waits on the server's list instead of
        // asserting at once.
        app!!.waitUntil { server.xCaptures.isNotEmpty() }
        // single() also checks that exactly one capture arrived.
        assertEquals(app!!.member.uuid, server.xCaptures.single().userId)
    }

    @Test
    fun theFeaturesActionsShowInTheirOrderWithoutManual() {
        // The items are listed out of order; their order fields are manual 0, xcapture 1 and
        // exercise 2.
        app = SignedInApp().features(widget,
            """{"id": "quickActions", "type": "quickActions", "group": "none", "order": 0, "span": 2, "preferences": {
                "localization": {"name": {"en": "Start now"}},
                "items": [
                  {"name": {"en": "Rowing"}, "type": "exercise", "order": 2, "deeplink": "tortevo:rowing"},
                  {"name": {"en": "Log by hand"}, "type": "manual", "order": 0},
                  {"name": {"en": "Photo"}, "type": "xcapture", "order": 1}]}}""")
        val dashboard = StartHarness.open(StartHarness.launch())

        StartHarness.waitUntil { texts(dashboard).contains("Rowing") }
        val texts = texts(dashboard)
        // The feature's localized name comes before both items, then Photo (order 1), then Rowing
        // (order 2).
        assertTrue(texts.toString(), texts.indexOf("Start now") < texts.indexOf("Photo") && texts.indexOf("Photo") < texts.indexOf("Rowing"))
        // The manual item is dropped, and the default Cycling action is absent once the feature
        // supplies its own items.
        assertFalse(texts.toString(), texts.contains("Log by hand") || texts.contains("Cycling"))
    }
}
