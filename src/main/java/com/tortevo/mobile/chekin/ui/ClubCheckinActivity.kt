package com.tortevo.mobile.chekin.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.checkin_history.tab.CheckInHistoryTabbedActivity
import com.tortevo.mobile.chekin.ui.fragment.tabbed.navigation.ICheckinBarcodeTabbedNavigation
import com.tortevo.mobile.chekin.ui.fragment.tabbed.view.ICheckinBarcodeTabbedToolbarView
import com.tortevo.mobile.chekin.ui.widget.BarcodeView
import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.ActivityBase2
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The check-in screen: the member's club barcode (the one kept with the membership), big enough to
 * scan at the front desk; a tap shows it full screen. Without a barcode it says why (the
 * membership's error message). The menu leads to the check-in history where that feature is on.
 */
class ClubCheckinActivity : ActivityBase2(), ICheckinBarcodeTabbedNavigation, ICheckinBarcodeTabbedToolbarView {

    @Inject
    lateinit var membershipPreference: IPreference<Membership>

    @Inject
    lateinit var featuresRepository: IFeaturesRepository

    private var isCheckInHistoryVisible = false
    private lateinit var barcodeView: BarcodeView
    private lateinit var barcodeValue: TextView

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun getAnalyticsScreenName(): String? = "Club Checkin"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
        setTitle(R.string.club_checkin_title)

        val density = resources.displayMetrics.density
        val padding = (16 * density).toInt()
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
        }
        barcodeView = BarcodeView(this).apply {
            id = R.id.club_checkin_barcode
            setOnClickListener { showFullScreen() }
        }
        root.addView(barcodeView, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, (120 * density).toInt()))
        barcodeValue = TextView(this).apply {
            id = R.id.club_checkin_barcode_value
            gravity = Gravity.CENTER_HORIZONTAL
        }
        root.addView(barcodeValue, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        setContentView(root)
        changeToolbarItemsVisibility(false, featuresRepository.isFeatureEnabled(CHECK_IN_HISTORY_FEATURE))
    }

    override fun onResume() {
        super.onResume()
        showBarcode(membershipPreference.get())
    }

    private fun showBarcode(membership: Membership?) {
        val barcode = membership?.barcode
        if (barcode.isNullOrEmpty()) {
            barcodeView.value = null
            barcodeValue.text = membership?.errorMessage
                ?: getString(R.string.club_checkin_no_barcode)
        } else {
            barcodeView.value = barcode
            barcodeValue.text = barcode
        }
    }

    private fun showFullScreen() {
        val barcode = barcodeView.value ?: return
        startActivity(FullScreenBarcodeActivity.createIntent(this, barcode, barcodeView.getBarcodeFormat()))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (isCheckInHistoryVisible) {
            menu.add(Menu.NONE, R.id.check_in_history, Menu.NONE, R.string.check_in_history)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.check_in_history) {
            goToCheckInHistory()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun goToCheckInHistory() {
        startActivity(CheckInHistoryTabbedActivity.createIntent(this))
    }

    /** Adding barcodes needs the manual-barcode screen, which this screen does not offer. */
    override fun changeToolbarItemsVisibility(isAddBarcodeVisible: Boolean, isCheckInHistoryVisible: Boolean) {
        this.isCheckInHistoryVisible = isCheckInHistoryVisible
        invalidateOptionsMenu()
    }

    companion object {
        private const val CHECK_IN_HISTORY_FEATURE = "checkInHistory"

        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, ClubCheckinActivity::class.java)
    }
}
