/*
 * Walks the flow for a brand with only the isEgymIDP flag on. The welcome button reads Log in /
 * Sign up, and an email step validates the address and starts EgymNonMMSSingInActivity. A club is
 * then picked on a separate picker screen, and the password sign-in makes the server create a
 * member at that club. chooseClub drives the picker by hand, because its result reaches the screen
 * through ShadowActivityResult. The second test shows that without a club the screen only shows a
 * toast and no member is created.
 */
package com.tortevo.mobile.login.egym_non_mms_sign_in

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.login.egym_login.EgymLoginTest
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.StandInServer
import com.tortevo.standin.brand.BrandStore
import com.tortevo.standin.signin.SignInArea
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The non-MMS sign-in screen (EgymNonMMSSingInActivity.createIntent with the eGym email, from the email step the
 * welcome screen's Log in opens) signs the eGym user in with their password at the home club they choose; the server
 * makes them a member of that club.
 */
@RunWith(RobolectricTestRunner::class)
class EgymNonMMSSignInTest {

    private lateinit var server: StandInServer
    private val app = RuntimeEnvironment.getApplication() as TortevoApplication

    @Before
    fun setUp() {
        server = StandInServer.start()
        StartHarness.pointAppAt(server)
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun egymUserChoosesAClubAndSignsInAsItsMember() {
        // a brand with the eGym IDP without MMS: the welcome screen's Log in / Sign up asks for the eGym email first
        server.store(BrandStore::class.java).setFeatureEnabled(EgymLoginTest.APP_ID, "isEgymIDP", true)
        val start = StartHarness.openAndWaitFor(StartHarness.launch(), R.id.start_buttons_container)
        // With only isEgymIDP on, the welcome button reads Log in / Sign up.
        assertEquals("Log in / Sign up", start.findViewById<TextView>(R.id.start_sign_in_button).text.toString())
        start.findViewById<View>(R.id.start_sign_in_button).performClick()
        val login = StartHarness.open(shadowOf(start).nextStartedActivity)
        login.findViewById<EditText>(R.id.et_email).setText("not-an-email")
        login.findViewById<View>(R.id.bt_next).performClick()
        // A malformed email is refused on the email step, and no screen is started.
        assertEquals(app.getString(R.string.please_enter_your_email), login.findViewById<TextInputLayout>(R.id.login_text_input).error)
        assertNull(shadowOf(login).nextStartedActivity)
        login.findViewById<EditText>(R.id.et_email).setText(EgymLoginTest.EGYM_EMAIL)
        login.findViewById<View>(R.id.bt_next).performClick()
        val next = shadowOf(login).nextStartedActivity
        assertEquals(EgymNonMMSSingInActivity::class.java.name, next.component!!.className)
        // Built through a controller rather than StartHarness.open, so the test can pause and
        // resume it later.
        val screen = Robolectric.buildActivity(EgymNonMMSSingInActivity::class.java, next).setup()

        screen.get().findViewById<View>(R.id.home_club).performClick()
        // Index 1 is the second entry of the picker's list, whose name the label check below
        // expects.
        chooseClub(1)
        // The chosen club's name is read only after the screen has gone through pause and resume.
        screen.pause().resume()
        assertEquals("More Fitness Altona", screen.get().findViewById<TextView>(R.id.btn_home_club).text.toString())
        // The email is null because the screen already has it from its intent, so only the
        // password is typed.
        EgymLoginTest.signIn(screen.get(), null, EgymLoginTest.EGYM_PASSWORD)

        val dashboard = shadowOf(screen.get()).nextStartedActivity
        assertEquals("com.tortevo.mobile.dashboard3.screen.Dashboard3Activity", dashboard.component!!.className)
        // The server created a member linked to the account email, with the chosen club as home
        // club.
        val member = SignInArea.store(server).userLinkedToEgym(EgymLoginTest.EGYM_EMAIL)
        assertEquals("More Fitness Altona", member.homeClubName)
        assertEquals(member.uuid, app.lastUsedUserCredentials.uuid)
        assertEquals("More Fitness Altona", app.lastUsedUserCredentials.homeClubName)
        // the dashboard greets the new member by the eGym account's name
        val shown = StartHarness.open(dashboard)
        // The greeting uses the linked account's first name and shows once the profile has loaded.
        StartHarness.waitUntil { StartHarness.visibleTexts(shown.window.decorView).contains("Welcome, Maria!") }
    }

    @Test
    fun withoutAClubTheScreenAsksForOneAndSignsNobodyIn() {
        val screen = StartHarness.open(EgymNonMMSSingInActivity.createIntent(app, EgymLoginTest.EGYM_EMAIL))
        screen.findViewById<EditText>(R.id.et_password).setText(EgymLoginTest.EGYM_PASSWORD)

        screen.findViewById<View>(R.id.bt_sign_in).performClick()
        // Runs the click's main-thread work so the toast is posted before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(app.getString(R.string.text_field_error_enter_valid_home_location), ShadowToast.getTextOfLatestToast())
        // No member was created on the server for the account.
        assertNull(SignInArea.store(server).userLinkedToEgym(EgymLoginTest.EGYM_EMAIL))
        assertFalse(app.isAuthenticated)
    }

    /** The club picker the screen opened (through the app's ShadowActivityResult): taps the club at [index]. */
    private fun chooseClub(index: Int) {
        // The screen's launch for a result goes first to the app-level ShadowActivityResult
        // activity.
        val shadowIntent = shadowOf(app).nextStartedActivity
        val shadow = Robolectric.buildActivity(ShadowActivityResult.ShadowActivity::class.java, shadowIntent).setup().get()
        // That activity in turn starts the club picker for a result.
        val pick = shadowOf(shadow).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(SelectHomeClubActivity::class.java, pick.intent).setup().get()
        // The club list shows as a dialog once loaded, so the test waits for either kind of
        // AlertDialog.
        StartHarness.waitUntil { ShadowDialog.getLatestDialog() is AlertDialog || ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Clicks the row at index, as a tap on the list would.
        dialog.listView.performItemClick(null, index, index.toLong())
        shadowOf(Looper.getMainLooper()).idle()
        // Hands the picker's result code and intent to the intermediate activity, which passes
        // them on to the screen.
        shadowOf(shadow).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // Drains every remaining started intent from the app's queue, so later reads see only new
        // ones.
        while (shadowOf(app).nextStartedActivity != null) Unit // the screens the picker went through
    }
}
