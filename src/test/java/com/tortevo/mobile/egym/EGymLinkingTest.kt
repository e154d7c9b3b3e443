/*
 * These Robolectric tests cover linking a member's eGym account. openManualLink starts
 * EGymAuthActivity, waits until it has recorded a next activity, checks that it is the manual link
 * screen and opens it. The type helper fills the email and password fields inside their containers
 * and presses the button. The tests check that a correct password links the account on the
 * server's member record, that a wrong one shows an error dialog and links nothing, and that the
 * registration route stores and links a new account. The last test also checks that reopening the
 * auth screen then shows a dialog naming that account.
 */
package com.tortevo.mobile.egym

import android.app.Activity
import android.widget.EditText
import com.tortevo.mobile.R
import com.tortevo.mobile.egym.registration.EGymManualLinkAdvancedWorkoutsActivity
import com.tortevo.mobile.egym.registration.EGymManualRegistrationAdvancedWorkoutsActivity
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.signin.SignInArea
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The eGym account's link: the signed-in member opens the eGym linking as the app does
 * (EGymAuthActivity.createIntent, ITortevoIntentsFactory.eGymAuthLinkingIntent); without a link the manual link
 * screen opens, and the eGym account typed there is linked on the server.
 */
@RunWith(RobolectricTestRunner::class)
class EGymLinkingTest {

    /**
     * Built as a field, so each test method gets its own harness, since JUnit makes a new instance
     * per test; tearDown closes it.
     */
    private val app = SignedInApp()

    @After
    fun tearDown() = app.close()

    private fun openManualLink(): Activity {
        val auth = StartHarness.open(EGymAuthActivity.createIntent(app.app, EgymAuthLinkingArgs()))
        // The test peeks, which does not consume the recorded intent, until the auth screen has
        // started something. It then takes that intent with nextStartedActivity.
        app.waitUntil { shadowOf(auth).peekNextStartedActivity() != null }
        val next = shadowOf(auth).nextStartedActivity
        assertEquals(EGymManualLinkAdvancedWorkoutsActivity::class.java.name, next.component!!.className)
        return StartHarness.open(next)
    }

    private fun type(screen: Activity, email: String, password: String) {
        // Both fields use the same entry id inside different containers, so each is found through
        // its container first.
        screen.findViewById<android.view.View>(R.id.email_container).findViewById<EditText>(R.id.entry).setText(email)
        screen.findViewById<android.view.View>(R.id.password_container).findViewById<EditText>(R.id.entry).setText(password)
        screen.findViewById<android.view.View>(R.id.egym_create_account_btn).performClick()
    }

    private fun dialogText(): String {
        // Waits for the newest dialog to be showing and returns its visible texts as a list
        // string, which callers search with contains.
        app.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return StartHarness.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).toString()
    }

    @Test
    fun theMembersEgymAccountIsLinked() {
        val link = openManualLink()

        type(link, "maria.egym@example.com", "Egym1234")
        // The screen finishing is the sign the link call has returned, so the result code and the
        // member record are checked only after it.
        app.waitUntil { link.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(link).resultCode)
        assertEquals("maria.egym@example.com", app.member.egymEmail)
    }

    @Test
    fun aWrongEgymPasswordIsToldAndNothingIsLinked() {
        val link = openManualLink()

        type(link, "maria.egym@example.com", "wrong")

        // The password is judged on the server. The message is read from the dialog, and the
        // member record must still have no eGym email.
        assertTrue(dialogText().contains(link.getString(R.string.egym_account_wrong_password)))
        assertNull(app.member.egymEmail)
    }

    @Test
    fun aNewEgymAccountIsCreatedLinkedAndAlreadyLinkedIsToldNextTime() {
        val link = openManualLink()
        // The already-have-account button on the link screen leads to registration; the test
        // checks the type of the screen it opens.
        link.findViewById<android.view.View>(R.id.btn_already_have_account).performClick()
        val registration = StartHarness.open(shadowOf(link).nextStartedActivity)
        assertTrue(registration is EGymManualRegistrationAdvancedWorkoutsActivity)

        type(registration, "new.egym@example.com", "Secret99")
        app.waitUntil { registration.isFinishing }

        // The server's sign-in store keeps the password given at registration, and the member
        // record carries the new account's email.
        assertEquals("Secret99", SignInArea.store(app.server).egymPassword("new.egym@example.com"))
        assertEquals("new.egym@example.com", app.member.egymEmail)
        StartHarness.open(EGymAuthActivity.createIntent(app.app, EgymAuthLinkingArgs()))
        // With a link now in place, starting the auth screen again must end in a dialog that names
        // the linked account.
        app.waitUntil { dialogText().contains("new.egym@example.com") }
    }
}
