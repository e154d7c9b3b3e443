/*
 * Opens the check-in access card from its feature type once the profile has loaded. It checks the
 * shown TAN against the server, then reads the QR code's JSON with personal data on and again
 * after switching it off. Each qrCode call taps the button and consumes the next started intent,
 * so the two calls read separate codes.
 */
package com.tortevo.mobile.checkin_access_card

import android.app.Activity
import android.widget.CompoundButton
import android.widget.TextView
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.R
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.checkin.CheckinData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The access card shows a TAN the server issued, and its QR code carries it, with personal data as chosen. */
@RunWith(RobolectricTestRunner::class)
class CheckinAccessCardTest {

    private val signedIn = SignedInApp().features(
        """{"id": "checkinAccessCard", "type": "checkinAccessCard", "group": "Menu", "order": 5, "span": 1,
           "preferences": {"title": "Access card"}}""")

    @After
    fun tearDown() = signedIn.close()

    @Test
    fun theCardShowsTheServersTanAndItsQrCodeHoldsItWithOrWithoutPersonalData() {
        signedIn.app.updateUserProfileAndDashboardStats()
        signedIn.waitUntil { signedIn.app.userProfile != null }
        val card = StartHarness.open(FeatureIntentHelper.getIntentByFeatureTypeOrId(signedIn.app, "checkinAccessCard"))
        val tan = card.findViewById<TextView>(R.id.tan_value)
        signedIn.waitUntil { tan.text.isNotEmpty() }
        val shown = tan.text.toString()
        val issued = shown.replace(" ", "")
        // The TAN is shown in groups of three, with the last group shorter when the length is not
        // a multiple of three: 12345678 shows as 123 456 78.
        assertEquals(issued.chunked(3).joinToString(" "), shown)
        // The server must accept the TAN with its spaces removed for this member.
        assertTrue(signedIn.server.store(CheckinData::class.java).isTanValid(signedIn.member.uuid, issued))

        assertEquals(signedIn.member.email, qrCode(card).path("email").asText())
        // isChecked is set directly rather than clicked. The next code must then leave out the
        // email while keeping the TAN under membership.
        card.findViewById<CompoundButton>(R.id.personal_data_switch).isChecked = false
        val anonymous = qrCode(card)

        assertEquals(issued, anonymous.path("membership").path("tan").asText())
        assertFalse(anonymous.has("email"))
    }

    /** Taps "show QR code" and reads the code the full-screen barcode screen is opened with. */
    private fun qrCode(card: Activity): JsonNode {
        StartHarness.tapText(card.window.decorView, "Show QR code")
        return ObjectMapper().readTree(shadowOf(card).nextStartedActivity.getStringExtra("key_barcode"))
    }
}
