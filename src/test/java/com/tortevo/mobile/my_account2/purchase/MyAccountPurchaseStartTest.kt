/*
 * Drives a session purchase from sign-in: it opens the account screen, waits until the account
 * info is stored in the profile preferences, moves to the sessions screen, taps a session row and
 * opens the purchase screen that the row starts. buy raises the quantity with the plus button,
 * picks a card by its position in the radio group and confirms the dialog. The tests then compare
 * the screen's message with the single purchase recorded by the server's AccountStore. Without
 * setBilling that purchase comes back unpaid, and setBilling { true } makes it paid.
 */
package com.tortevo.mobile.my_account2.purchase

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.R
import com.tortevo.mobile.core.preference.ObjectMapperAdapter
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountInfo
import com.tortevo.mobile.core.util.Features
import com.tortevo.mobile.my_account2.my_membership.MyMembershipActivity
import com.tortevo.mobile.my_account2.sessions_tabbed.SessionsTabbedActivity
import com.tortevo.standin.account.AccountStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * From the program's start: My account -> My sessions -> a session's row -> buy sessions (quantity, card,
 * confirm); the club's billing stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MyAccountPurchaseStartTest {

    private val app = SignedInApp()

    @After
    fun tearDown() = app.close()

    private fun openPurchase(): MyAccountPurchaseActivity {
        app.signIn()
        val account: MyMembershipActivity = app.open(Features.MY_ACCOUNT2.getLaunchActivityIntent(app.app))
        // My account loads the member's cards from the server and keeps them for the purchase
        val info = Preference(PreferenceUtils.getProfilePreferences(app.app), "PREF_MY_ACCOUNT_INFO",
            ObjectMapperAdapter(ObjectMapper(), object : TypeReference<MyAccountInfo>() {}), null)
        // A Preference reading the same key through a Jackson adapter is polled until it decodes
        // to a non-null value, so the sessions and purchase screens open only after the info is
        // stored.
        app.waitUntil { info.get() != null }
        account.findViewById<View>(R.id.my_account_sessions).performClick()
        val sessions: SessionsTabbedActivity = app.open(shadowOf(account).nextStartedActivity)
        // Sessions load asynchronously, so the row text is awaited before it is tapped.
        app.waitUntil { "Personal training: 3 of 5 done" in app.texts(sessions) }
        app.tapText(sessions, "Personal training: 3 of 5 done")
        return app.open(shadowOf(sessions).nextStartedActivity)
    }

    private fun buy(activity: MyAccountPurchaseActivity, taps: Int, card: Int) {
        // Each click asks for one more unit, but the screen caps the quantity, as the first test's
        // count of three after five taps shows.
        repeat(taps) { activity.findViewById<View>(R.id.purchase_plus).performClick() }
        (activity.findViewById<RadioGroup>(R.id.purchase_cards).getChildAt(card) as RadioButton).performClick()
        // The buy button opens a confirmation AlertDialog, and its positive button sends the
        // purchase that AccountStore then records.
        activity.findViewById<View>(R.id.purchase_buy).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /**
     * The same TextView shows both the failure text and the success text.
     */
    private fun message(activity: MyAccountPurchaseActivity) =
        activity.findViewById<TextView>(R.id.purchase_message)

    @Test
    fun aPurchaseIsAnsweredUnpaidByTheBillingStandIn() {
        val activity = openPurchase()
        buy(activity, taps = 5, card = 1)
        app.waitUntil { message(activity).visibility == View.VISIBLE }

        assertEquals("The purchase was not completed.", message(activity).text.toString())
        // single() also requires exactly one recorded purchase, so a repeated request would fail
        // here.
        val purchase = app.server.store(AccountStore::class.java).purchases().single()
        assertEquals("item-pt", purchase.itemId)
        assertEquals(3, purchase.quantity) // the session's maximum, whatever the taps
        // Radio index 1 is the second card, whose id is card-2.
        assertEquals("card-2", purchase.cardId)
        assertFalse(purchase.paid)
        // An unpaid answer leaves the screen open, unlike the paid case below.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aPaidPurchaseClosesTheScreen() {
        val activity = openPurchase()
        // Billing is switched on before buy, so the very first request already gets a paid answer.
        app.server.store(AccountStore::class.java).setBilling { true }
        buy(activity, taps = 0, card = 0)
        // With zero clicks on plus the initial quantity is kept. The message is read after
        // finishing starts, so the screen must set it before closing.
        app.waitUntil { activity.isFinishing }

        assertEquals("Personal training bought.", message(activity).text.toString())
        assertTrue(app.server.store(AccountStore::class.java).purchases().single().paid)
    }
}
