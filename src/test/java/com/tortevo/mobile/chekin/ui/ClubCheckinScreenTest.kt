package com.tortevo.mobile.chekin.ui

import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.Code128Reader
import com.tortevo.mobile.R
import com.tortevo.mobile.chekin.CheckinStart
import com.tortevo.mobile.chekin.ui.widget.BarcodeView
import com.tortevo.mobile.core.util.Features
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Jobs 42 and 41: the check-in barcode screen the "checkIn" feature opens shows the barcode the member's sign-in
 * brought; a tap opens it full screen, where the drawn code reads back as the member's barcode and a tap closes it.
 */
@RunWith(RobolectricTestRunner::class)
class ClubCheckinScreenTest {

    private val start = CheckinStart()

    @After
    fun tearDown() = start.close()

    @Test
    fun theCheckInScreenShowsTheMembersBarcode() {
        val activity = start.open<ClubCheckinActivity>(Features.CHECK_IN.getLaunchActivityIntent(start.app))

        val barcode = activity.findViewById<BarcodeView>(R.id.club_checkin_barcode)
        assertEquals("100200300", activity.findViewById<TextView>(R.id.club_checkin_barcode_value).text.toString())
        assertEquals("100200300", decode(barcode))
    }

    @Test
    fun aTapShowsTheBarcodeFullScreenAndATapThereClosesIt() {
        val checkin = start.open<ClubCheckinActivity>(Features.CHECK_IN.getLaunchActivityIntent(start.app))
        checkin.findViewById<BarcodeView>(R.id.club_checkin_barcode).performClick()
        val intent = start.nextStarted(checkin)!!
        assertEquals(FullScreenBarcodeActivity::class.java.name, intent.component!!.className)

        val fullScreen = start.open<FullScreenBarcodeActivity>(intent)
        val barcode = fullScreen.findViewById<BarcodeView>(R.id.checkin_barcode)
        assertEquals(BarcodeFormat.CODE_128, barcode.getBarcodeFormat())
        assertEquals("100200300", decode(barcode))
        assertEquals(1f, fullScreen.window.attributes.screenBrightness)

        barcode.performClick()
        assertTrue(fullScreen.isFinishing)
    }

    @Test
    fun withoutABarcodeTheScreenSaysWhy() {
        com.tortevo.mobile.login.di.SignInModule()
            .provideMembershipPreference(start.app, com.tortevo.mobile.core.TortevoApplication.getComponent().objectMapper())
            .set(null)
        val activity = start.open<ClubCheckinActivity>(Features.CHECK_IN.getLaunchActivityIntent(start.app))

        assertEquals(null, activity.findViewById<BarcodeView>(R.id.club_checkin_barcode).matrix)
        assertEquals(start.app.getString(R.string.club_checkin_no_barcode),
            activity.findViewById<TextView>(R.id.club_checkin_barcode_value).text.toString())
    }

    private fun decode(view: BarcodeView): String = Code128Reader().decodeRow(0, view.matrix!!.getRow(0, null), null).text
}
