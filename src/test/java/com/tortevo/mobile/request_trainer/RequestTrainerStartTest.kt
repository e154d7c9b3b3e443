package com.tortevo.mobile.request_trainer

import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.util.Features
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.account.AccountStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** From the program's start: the signed-in member opens "requestTrainer" from its Features entry and picks a goal type. */
@RunWith(RobolectricTestRunner::class)
class RequestTrainerStartTest {

    private val app = SignedInApp()

    @After
    fun tearDown() = app.close()

    /**
     * Signs in first and then opens the screen from `Features.TRAINING`'s launch intent. The
     * returned type is inferred from the declared return type.
     */
    private fun openForm(): RequestTrainerActivity {
        app.signIn()
        return app.open(Features.TRAINING.getLaunchActivityIntent(app.app))
    }

    private fun send(activity: RequestTrainerActivity) {
        // Sending is an options-menu item, so the shadow clicks it by id.
        shadowOf(activity).clickMenuItem(R.id.request_trainer_send)
    }

    /** Taps the entry showing [label] in the shown drop-down list (a popup window of its own). */
    private fun pick(label: String) {
        // Reads `WindowManagerGlobal`'s private `mViews` list through reflection. It holds the
        // root view of each window, popups included.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        // The last ListView found among all roots is taken to be the drop-down that was just
        // opened.
        val list = roots.filterIsInstance<View>().flatMap { StartHarness.views(it) }.filterIsInstance<ListView>().last()
        // Position of the first adapter item equal to `label`. `first` throws if no entry matches.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == label }
        list.performItemClick(null, position, position.toLong())
    }

    @Test
    fun aRequestTypedIntoTheFormReachesTheServer() {
        val activity = openForm()
        activity.findViewById<android.view.View>(R.id.et_phone).findViewById<EditText>(R.id.entry).setText("+49 30 555 01")
        activity.findViewById<EditText>(R.id.et_comments).setText("Mornings only")
        val goalType = activity.findViewById<TextView>(R.id.btn_home_club)
        assertTrue(goalType.isShown)
        assertEquals("eGym onboarding", goalType.text.toString())
        // Tapping the container, not the label, opens the goal-type drop-down.
        activity.findViewById<View>(R.id.btn_home_club_container).performClick()
        pick("Health check")
        assertEquals("Health check", goalType.text.toString())
        send(activity)

        val store = app.server.store(AccountStore::class.java)
        app.waitUntil { store.trainerRequests().isNotEmpty() }
        val request = store.trainerRequests().single()
        assertEquals(app.credentials.uuid, request.userUuid)
        assertEquals("+49 30 555 01", request.phone)
        assertEquals("Mornings only", request.comments)
        // The server receives the goal type's code rather than its shown label.
        assertEquals("HEALTH_CHECK", request.goalType)
        // After the request is stored, the test goes on only once a dialog has been shown.
        app.waitUntil { ShadowDialog.getLatestDialog() != null }
    }

    @Test
    fun anEmptyPhoneIsRefusedOnTheForm() {
        val activity = openForm()
        send(activity)

        // The first view with id `text_input` in the layout. Its error must be the phone-required
        // string.
        val phone = activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.text_input)
        assertEquals(activity.getString(R.string.request_trainer_phone_required), phone.error.toString())
        assertTrue(app.server.store(AccountStore::class.java).trainerRequests().isEmpty())
    }
}
