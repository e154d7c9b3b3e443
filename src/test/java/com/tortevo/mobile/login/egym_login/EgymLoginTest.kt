package com.tortevo.mobile.login.egym_login

import android.app.Activity
import android.app.Dialog
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.login.magic_link.EGymMagicLoginActivity
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.StandInServer
import com.tortevo.standin.brand.BrandStore
import com.tortevo.standin.signin.SignInArea
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The eGym login screen (the welcome screen's Log in for a brand with the eGym IDP) signs a member in with
 * the email and password of the eGym account linked to them, through the eGym SDK's login call on the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class EgymLoginTest {

    private lateinit var server: StandInServer
    /**
     * String resources read through this application give the expected texts in the app's own
     * wording.
     */
    private val app = RuntimeEnvironment.getApplication() as TortevoApplication

    @Before
    fun setUp() {
        server = StandInServer.start()
        StartHarness.pointAppAt(server)
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun memberSignsInWithTheLinkedEgymAccountAndTheAppKeepsTheSession() {
        val member = SignInArea.store(server).user(MEMBER)
        // Links the member to the account email; without this link the server finds no member, as
        // the not-found test shows.
        member.egymEmail = EGYM_EMAIL
        // a brand that signs in with the eGym IDP: the welcome screen's Log in opens the eGym login
        server.store(BrandStore::class.java).setFeatureEnabled(APP_ID, "isEgymIDP", true)
        // With both flags on, Log in is expected to open EgymLoginActivity, which the class check
        // below asserts.
        server.store(BrandStore::class.java).setFeatureEnabled(APP_ID, "isEgymIDPWithMMS", true)
        val start = StartHarness.openAndWaitFor(StartHarness.launch(), R.id.start_buttons_container)
        start.findViewById<android.view.View>(R.id.start_sign_in_button).performClick()
        val login = StartHarness.open(shadowOf(start).nextStartedActivity)
        assertEquals(EgymLoginActivity::class.java, login.javaClass)
        // each button shows its word, each field its name
        assertEquals(listOf("[button] Forgot password?", "[button] Sign in", "[button] Sign in with a link"),
            StartHarness.visibleTexts(login.window.decorView).filter { it.startsWith("[button]") })
        // The hints name the two fields the sign-in helper fills.
        assertEquals("Email", login.findViewById<TextInputLayout>(R.id.login_text_input).hint)
        assertEquals("Password", login.findViewById<TextInputLayout>(R.id.password_text_input).hint)

        signIn(login, EGYM_EMAIL, EGYM_PASSWORD)

        val next = shadowOf(login).nextStartedActivity
        assertEquals("com.tortevo.mobile.dashboard3.screen.Dashboard3Activity", next.component!!.className)
        val credentials = app.lastUsedUserCredentials
        assertEquals(member.uuid, credentials.uuid)
        assertEquals(member.homeClubName, credentials.homeClubName)
        // Same extraction as SignOutTest.sessionOf: "JSESSIONID=abc; Path=/" gives "abc", and with
        // no ';' substringBefore keeps the whole rest.
        val session = credentials.sessionId.substringAfter("JSESSIONID=").substringBefore(';')
        assertEquals(member.uuid, SignInArea.store(server).sessionUser(session).uuid)
        // the dashboard asks for the eGym linking (with the session) before it shows the features: the member stays in,
        // greeted by name (their profile is loaded after the sign-in)
        val dashboard = StartHarness.open(next)
        // The greeting needs the profile, which loads after sign-in, so the test waits for it.
        StartHarness.waitUntil { StartHarness.visibleTexts(dashboard.window.decorView).contains("Welcome, ${member.firstName}!") }
        // Runs the work still queued, so a late redirect would already be started before the
        // checks below.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(app.isAuthenticated)
        // No screen was started from the dashboard, so the member was not sent back out.
        assertNull(shadowOf(dashboard).nextStartedActivity)
    }

    @Test
    fun wrongPasswordShowsTheWrongCredentialsErrorAndKeepsTheUserOut() {
        SignInArea.store(server).user(MEMBER).egymEmail = EGYM_EMAIL
        // Opened straight by intent, without brand flags, since only this screen is under test.
        val login = StartHarness.open(EgymLoginActivity.createIntent(app))

        signIn(login, EGYM_EMAIL, "not-it")

        // Compared through the string resource, so the check follows the app's own text.
        assertTrue(dialogTexts().toString(), dialogTexts().contains(app.getString(R.string.error_wrong_credentials_standard)))
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(app.isAuthenticated)
        // Forgot password asks for a reset email to the eGym account's member
        login.findViewById<android.view.View>(R.id.bt_forgot_password).performClick()
        // Forgot password starts the reset screen, which shows the sent-email text once the server
        // answers.
        val reset = StartHarness.open(shadowOf(login).nextStartedActivity)
        StartHarness.waitUntil { StartHarness.visibleTexts(reset.window.decorView).contains(app.getString(R.string.sent_email_with_instructions)) }
    }

    @Test
    fun egymAccountLinkedToNoMemberIsNotFound() {
        // No member is linked to the account email here, so the server finds no one.
        val login = StartHarness.open(EgymLoginActivity.createIntent(app))

        signIn(login, EGYM_EMAIL, EGYM_PASSWORD)

        assertTrue(dialogTexts().toString(), dialogTexts().contains(app.getString(R.string.could_not_find_egym_account_error)))
        assertFalse(app.isAuthenticated)
    }

    @Test
    fun aMalformedEmailIsRefusedByTheFormWithoutAsking() {
        val login = StartHarness.open(EgymLoginActivity.createIntent(app))
        login.findViewById<EditText>(R.id.et_email).setText("not-an-email")
        login.findViewById<EditText>(R.id.et_password).setText(EGYM_PASSWORD)

        // Validation runs on the click itself, so the checks follow with no wait.
        login.findViewById<android.view.View>(R.id.bt_sign_in).performClick()

        val layout = login.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.login_text_input)
        assertEquals(app.getString(R.string.please_enter_your_email), layout.error)
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun aSignInLinkIsSentToTheEgymAccountFromTheLinkScreen() {
        val login = StartHarness.open(EgymLoginActivity.createIntent(app))
        login.findViewById<EditText>(R.id.et_email).setText(EGYM_EMAIL)
        // The email typed on the login screen is handed on to the link screen.
        login.findViewById<android.view.View>(R.id.bt_magic_link_login).performClick()
        val link = StartHarness.open(shadowOf(login).nextStartedActivity)
        assertEquals(EGYM_EMAIL, link.findViewById<EditText>(R.id.et_email).text.toString())
        // the field sits in its named label container, the button says what it does
        assertEquals(link.findViewById<EditText>(R.id.et_email), link.findViewById<TextInputLayout>(R.id.email_text_input).editText)
        assertEquals("Email", link.findViewById<TextInputLayout>(R.id.email_text_input).hint)
        assertTrue(StartHarness.visibleTexts(link.window.decorView).contains("[button] Send me a link"))

        link.findViewById<android.view.View>(R.id.bt_send_link).performClick()
        val title = link.findViewById<android.widget.TextView>(R.id.title)
        // Sending is asynchronous, and the title changes once the server confirms.
        StartHarness.waitUntil { title.text == app.getString(R.string.sent_email_with_instructions) }

        assertEquals(app.getString(R.string.sent_email_with_instructions), title.text.toString())
        // Exactly one link was recorded for this address.
        assertEquals(1, SignInArea.store(server).magicLinksSent(EGYM_EMAIL))
    }

    @Test
    fun aLinkThatCouldNotBeSentForLackOfAnAnswerShowsTheGeneralError() {
        SignInArea.store(server).user(MEMBER).egymEmail = EGYM_EMAIL
        val link = StartHarness.open(EGymMagicLoginActivity.createIntent(app, EGYM_EMAIL, true))
        // The server is closed after the screen opened, so the send request gets no answer.
        server.close()

        link.findViewById<android.view.View>(R.id.bt_send_link).performClick()
        val email = link.findViewById<TextInputLayout>(R.id.email_text_input)
        StartHarness.waitUntil { email.error != null }

        // With no answer, the general error shows on the email field rather than in a dialog.
        assertEquals(app.getString(R.string.error_general), email.error.toString())
    }

    companion object {
        const val APP_ID = "com.tortevo.mobile.morefitness"
        const val MEMBER = "member@morefitness.example"
        const val EGYM_EMAIL = "maria.egym@example.com"
        const val EGYM_PASSWORD = "Egym1234"

        /** Types the email and password, taps Sign in and waits for the next screen or an answer dialog. */
        fun signIn(screen: Activity, email: String?, password: String) {
            email?.let { screen.findViewById<EditText>(R.id.et_email).setText(it) }
            screen.findViewById<EditText>(R.id.et_password).setText(password)
            // The identity comparison (!==) below keeps an older dialog from ending the wait.
            val before: Dialog? = ShadowDialog.getLatestDialog()
            screen.findViewById<android.view.View>(R.id.bt_sign_in).performClick()
            StartHarness.waitUntil {
                shadowOf(screen).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog().let {
                    it != null && it !== before && it.isShowing &&
                        StartHarness.visibleTexts(it.window!!.decorView).toString().contains("[button]")
                }
            }
        }

        /**
         * Reads whatever dialog was shown last, with no wait and no check that it is still
         * showing.
         */
        fun dialogTexts(): List<String> = StartHarness.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)
    }
}
