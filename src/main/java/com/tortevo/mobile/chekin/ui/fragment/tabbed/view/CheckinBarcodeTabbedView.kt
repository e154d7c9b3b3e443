/*
 * Builds a tab strip above a view pager in code. It fills the pager with one
 * CheckinBarcodeFragment per barcode through a FragmentStatePagerAdapter. Each setAdapterData call
 * replaces the list, and because the adapter reports every page as changed, all pages are rebuilt
 * with the new values. The tab strip starts hidden, and showPagerIndicator and
 * hidePagerPagerIndicator toggle it.
 */
package com.tortevo.mobile.chekin.ui.fragment.tabbed.view

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.tortevo.mobile.R
import com.tortevo.mobile.chekin.ui.barcode.CheckinBarcodeFragment
import com.tortevo.mobile.chekin.ui.fragment.tabbed.listener.CheckInBarcodeTabbedActionsListener
import com.tortevo.mobile.chekin.ui.fragment.tabbed.model.UserExtraBarcode
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ViewCheckinBarcodeTabbedBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/** The barcode pages (a CheckinBarcodeFragment each) under a tab strip that names them when there is more than one. */
@ScreenScope
class CheckinBarcodeTabbedView @Inject constructor(private val fragmentManager: FragmentManager) :
    DataBindingView<ViewCheckinBarcodeTabbedBinding, Unit, CheckInBarcodeTabbedActionsListener>(R.layout.view_checkin_barcode_tabbed),
    ICheckinBarcodeTabbedView {

    private lateinit var tabs: TabLayout
    private lateinit var pager: ViewPager
    private val adapter = BarcodesAdapter()

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        // The layout's root must be a ViewGroup, or this cast throws.
        val root = rootView as ViewGroup
        tabs = TabLayout(root.context)
        pager = ViewPager(root.context).apply {
            // The fragment adapter attaches page fragments to the pager by this id, so the pager
            // needs one.
            id = R.id.pager
            adapter = this@CheckinBarcodeTabbedView.adapter
        }
        root.addView(tabs, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Zero height with weight 1 lets the pager take all the height left under the tabs.
        root.addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        // Tab titles come from the adapter's getPageTitle and follow the pager's pages.
        tabs.setupWithViewPager(pager)
        hidePagerPagerIndicator()
    }

    override fun setAdapterData(barcodes: List<UserExtraBarcode>) {
        adapter.barcodes = barcodes
        // Because getItemPosition returns POSITION_NONE, this recreates every page, not only the
        // changed ones.
        adapter.notifyDataSetChanged()
    }

    override fun showPagerIndicator() {
        tabs.visibility = View.VISIBLE
    }

    override fun hidePagerPagerIndicator() {
        tabs.visibility = View.GONE
    }

    override fun scrollToPage(position: Int) {
        // The position indexes the list last passed to setAdapterData, where 0 is its first
        // barcode.
        pager.currentItem = position
    }

    override fun showBarcodeUpdateError() {
        Toast.makeText(viewContext, R.string.club_checkin_no_barcode, Toast.LENGTH_LONG).show()
    }

    /**
     * Only the visible page's fragment is resumed; the other pages stay started.
     */
    private inner class BarcodesAdapter : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        var barcodes: List<UserExtraBarcode> = emptyList()

        override fun getCount() = barcodes.size

        override fun getItem(position: Int): Fragment = CheckinBarcodeFragment.newInstance(barcodes[position])

        /**
         * For the list [personal, "Gym card"], the tabs read the personal-barcode string and "Gym
         * card".
         */
        override fun getPageTitle(position: Int): CharSequence = barcodes[position].let {
            if (it.id == PERSONAL_BARCODE_ID) viewContext.getString(R.string.checkin_personal_barcode) else it.name
        }

        /** The pages are made anew with the barcodes' current values. */
        override fun getItemPosition(item: Any) = PagerAdapter.POSITION_NONE
    }

    private companion object {
        /**
         * The id of the membership barcode; every other id is titled by its name.
         */
        const val PERSONAL_BARCODE_ID = "personal"
    }
}
