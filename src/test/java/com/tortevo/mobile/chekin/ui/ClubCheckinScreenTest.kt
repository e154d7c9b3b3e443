/*
 * Runs ClubCheckinActivity, opened through the CHECK_IN feature's launch intent, on the
 * CheckinStart app. It checks the barcode pages against the server's CheckinData and against the
 * membership preference kept on the device. page moves the ViewPager to a position and returns the
 * resumed CheckinBarcodeFragment's view. text reads the value shown on a page, and decode reads
 * back the value drawn by a BarcodeView, so checks cover both text and image. Tests seed the
 * server and the preference before opening the screen. The add-and-delete test drives the
 * activity's lifecycle by hand to pass the barcode screen's result back.
 */
package com.tortevo.mobile.chekin.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.Code128Reader
import com.tortevo.mobile.R
import com.tortevo.mobile.chekin.CheckinStart
import com.tortevo.mobile.chekin.ui.barcode.CheckinBarcodeFragment
import com.tortevo.mobile.chekin.ui.edit.EditBarcodeActivity
import com.tortevo.mobile.chekin.ui.fragment.tabbed.CheckinBarcodeTabbedFragment
import com.tortevo.mobile.chekin.ui.widget.BarcodeView
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.util.Features
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.login.di.SignInModule
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.checkin.CheckinData
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The check-in screen the "checkIn" feature opens shows the member's barcode and the extra barcodes
 * the server holds, a tab each; an expired barcode is loaded anew; a tap shows a barcode full screen; where the member
 * may add barcodes, one is added from the menu and deleted from its page.
 */
@RunWith(RobolectricTestRunner::class)
class ClubCheckinScreenTest {

    /**
     * A var, so a test can close it and start a new one with other check-in settings.
     */
    private var start = CheckinStart()
    /**
     * The device's stored membership barcode, read and written through the app's own preference
     * and object mapper.
     */
    private val membership = SignInModule().provideMembershipPreference(start.app, TortevoApplication.getComponent().objectMapper())

    @After
    fun tearDown() = start.close()

    @Test
    fun theCheckInScreenShowsTheMembersBarcodeAndTheExtraOnesATabEach() {
        start.data.setExtraBarcodes(start.member.uuid, listOf(
            CheckinData.ExtraBarcode("card-1", "PARTNER42", "Partner gym"), CheckinData.ExtraBarcode("card-2", "778899", "Pool")))
        val activity = open()
        val tabs = tabsOf(activity)

        // One tab for the member's barcode and one for each extra barcode.
        start.waitUntil { tabs.tabCount == 3 }
        assertTrue(tabs.isShown)
        assertEquals(listOf("Membership", "Partner gym", "Pool"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(listOf("100200300", "PARTNER42", "778899"), (0 until 3).map { page(activity, it)!!.text() })
        // The drawn barcode encodes the same value as the text.
        assertEquals("100200300", decode(page(activity, 0)!!.barcode()))
    }

    @Test
    fun anExpiredBarcodeIsLoadedAnewFromTheServer() {
        // The stored barcode expired a minute ago, so the screen must fetch a new one.
        membership.set(Membership(barcode = "555000111", expiresAt = Instant.now().minusSeconds(60).toString()))
        // Truncated to whole seconds, so its toString matches the expiry string asserted below.
        val validUntil = Instant.now().plus(15, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.SECONDS)
        start.data.setMembershipBarcode(start.member.uuid, CheckinData.MembershipBarcode("777000222", validUntil))
        val activity = open()

        start.waitUntil { page(activity, 0)?.text() == "777000222" }
        assertEquals("777000222", decode(page(activity, 0)!!.barcode()))
        // The new expiry is written back to the preference.
        assertEquals(validUntil.toString(), membership.get()!!.expiresAt)
    }

    @Test
    fun withDynamicBarcodesAValidBarcodeIsLoadedAnewToo() {
        start.close()
        // With dynamicBarcode set on the "checkIn" feature, even a barcode valid for another hour
        // is replaced.
        start = CheckinStart(mapOf("dynamicBarcode" to true))
        membership.set(Membership(barcode = "555000111", expiresAt = Instant.now().plusSeconds(3600).toString()))
        start.data.setMembershipBarcode(start.member.uuid,
            CheckinData.MembershipBarcode("777000333", Instant.now().plus(15, ChronoUnit.MINUTES)))
        val activity = open()

        start.waitUntil { page(activity, 0)?.text() == "777000333" }
    }

    @Test
    fun withoutABarcodeOnTheDeviceItIsLoadedFromTheServerAndShownAlone() {
        // No barcode is stored on the device.
        membership.set(null)
        val activity = open()

        start.waitUntil { page(activity, 0)?.text() == "100200300" }
        // The fetched barcode is saved to the preference.
        assertEquals("100200300", membership.get()!!.barcode)
        // With only the member's barcode, the tabs are hidden.
        assertEquals(View.GONE, tabsOf(activity).visibility)
    }

    @Test
    fun aTapShowsTheBarcodeFullScreenAndATapThereClosesIt() {
        val checkin = open()
        start.waitUntil { page(checkin, 0) != null }
        page(checkin, 0)!!.barcode().performClick()
        // The tap starts FullScreenBarcodeActivity.
        val intent = start.nextStarted(checkin)!!
        assertEquals(FullScreenBarcodeActivity::class.java.name, intent.component!!.className)

        val fullScreen = start.open<FullScreenBarcodeActivity>(intent)
        val barcode = fullScreen.findViewById<BarcodeView>(R.id.checkin_barcode)
        assertEquals(BarcodeFormat.CODE_128, barcode.getBarcodeFormat())
        assertEquals("100200300", decode(barcode))
        // Full screen raises the window brightness to its maximum, 1f.
        assertEquals(1f, fullScreen.window.attributes.screenBrightness)

        barcode.performClick()
        assertTrue(fullScreen.isFinishing)
    }

    @Test
    fun theMemberAddsABarcodeAndDeletesItAgain() {
        start.features("""{"id": "checkInExtended", "type": "checkInExtended", "group": "Menu", "order": 51, "span": 1,
            "preferences": {"title": "Barcodes", "multipleBarcodes": true}}""")
        // Built directly so the test can pause, stop, restart and resume it.
        val checkin = Robolectric.buildActivity(ClubCheckinActivity::class.java, Features.CHECK_IN.getLaunchActivityIntent(start.app)).setup()
        // The Add barcode item becomes visible only after loading, so the test waits for it.
        start.waitUntil { shadowOf(checkin.get()).optionsMenu?.findItem(R.id.add_barcode)?.isVisible == true }

        // the menu's Add barcode opens the barcode screen for a result (through the app's ShadowActivityResult)
        shadowOf(checkin.get()).clickMenuItem(R.id.add_barcode)
        var started: Intent? = null
        start.waitUntil { shadowOf(start.app).nextStartedActivity?.also { started = it } != null }
        // Moved to the background, as it would be under the opened screen.
        checkin.pause().stop()
        // The wrapper activity is set up with the started intent, and from there it starts the
        // edit screen for a result.
        val forResult = Robolectric.buildActivity(ShadowActivityResult.ShadowActivity::class.java, started).setup()
        val editIntent = shadowOf(forResult.get()).nextStartedActivityForResult.intent
        val edit = start.open<EditBarcodeActivity>(editIntent)
        edit.findViewById<EditText>(R.id.checkin_barcode_owner_et).setText("Partner gym")
        edit.findViewById<EditText>(R.id.checkin_barcode_et).setText("PARTNER42")
        shadowOf(edit).clickMenuItem(R.id.add_barcode)
        start.waitUntil { edit.isFinishing }
        // Hands the edit screen's result code and data to the wrapper, as the system would on
        // return.
        shadowOf(forResult.get()).receiveResult(editIntent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        // Back in front, the check-in screen shows the new barcode.
        checkin.restart().resume()

        val tabs = tabsOf(checkin.get())
        start.waitUntil { tabs.tabCount == 2 }
        assertEquals("Partner gym", tabs.getTabAt(1)!!.text.toString())
        assertEquals("PARTNER42", page(checkin.get(), 1)!!.text())
        // The server now holds the added barcode.
        assertEquals(listOf("PARTNER42"), start.data.extraBarcodes(start.member.uuid).map { it.value })

        // its more button offers to delete it
        page(checkin.get(), 1)!!.findViewById<View>(R.id.menu_more).performClick()
        // Delete is tapped in the dialog that the more button opened.
        StartHarness.tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Delete")
        // The pager dropping back to one page shows that the deletion reached the screen; the
        // server's list is then empty.
        start.waitUntil { checkin.get().findViewById<ViewPager>(R.id.pager).adapter!!.count == 1 }
        assertEquals(emptyList<Any>(), start.data.extraBarcodes(start.member.uuid))
        checkin.pause()
    }

    private fun open(): FragmentActivity = start.open(Features.CHECK_IN.getLaunchActivityIntent(start.app))

    private fun tabbed(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentByTag(CheckinBarcodeTabbedFragment.FRAGMENT_TAG)!!

    private fun tabsOf(activity: FragmentActivity): TabLayout =
        (tabbed(activity).requireView() as ViewGroup).getChildAt(0) as TabLayout

    /** The card of the [position]th barcode, scrolled to (null while it is not there yet). */
    private fun page(activity: FragmentActivity, position: Int): View? {
        val pager = activity.findViewById<ViewPager>(R.id.pager)
        // Null while the pager has no page at that position yet.
        if (pager.adapter!!.count <= position) return null
        pager.currentItem = position
        // Idling lets the pager create and resume the chosen page.
        start.idle()
        // singleOrNull returns null unless exactly one barcode fragment is resumed.
        return tabbed(activity).childFragmentManager.fragments.filterIsInstance<CheckinBarcodeFragment>()
            .singleOrNull { it.isResumed }?.view
    }

    private fun View.text() = findViewById<TextView>(R.id.club_checkin_barcode_value).text.toString()

    private fun View.barcode() = findViewById<BarcodeView>(R.id.club_checkin_barcode)

    /**
     * Decodes the first row of the drawn bit matrix with Code128Reader and returns its text.
     */
    private fun decode(view: BarcodeView): String = Code128Reader().decodeRow(0, view.matrix!!.getRow(0, null), null).text
}
