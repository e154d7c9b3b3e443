/*
 * Builds the tabbed history layout in code. A TabLayout and a ViewPager are added to the inflated
 * root, coloured and configured from TabbedViewModel, and linked so tab taps and swipes stay in
 * step. Page selections go to the action listener. The view can also jump back to the first page
 * or show a feedback dialog.
 */
package com.tortevo.mobile.checkin_history.tab.view

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.tortevo.mobile.checkin_history.R
import com.tortevo.mobile.checkin_history.databinding.CheckinHistoryTabbedActivityBinding
import com.tortevo.mobile.checkin_history.tab.presenter.ICheckInHistoryTabbedActionListener
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.tabbed.model.TabbedViewModel
import javax.inject.Inject

/**
 * The check-in history tabs: a tab strip in the branded colours over a pager of the periods. The
 * tab strip takes over the action bar's shadow; page changes go to the presenter.
 */
@ScreenScope
class CheckInHistoryTabbedView @Inject constructor(
    private val viewModel: TabbedViewModel,
    private val actionbarView: IActionbarView
) : DataBindingView<CheckinHistoryTabbedActivityBinding, TabbedViewModel, ICheckInHistoryTabbedActionListener>(
    R.layout.checkin_history_tabbed_activity
), ICheckInHistoryTabbedView {

    private lateinit var tabs: TabLayout
    private lateinit var pager: ViewPager

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        val context = rootView.context
        val root = rootView as ViewGroup
        tabs = TabLayout(context).apply {
            tabMode = if (viewModel.isScrollable) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED
            setTabTextColors(viewModel.colors.textColor, viewModel.colors.selectedTextColor)
            setSelectedTabIndicatorColor(viewModel.colors.indicatorColor)
            setBackgroundColor(viewModel.colors.backgroundColor)
        }
        pager = ViewPager(context).apply {
            // The pager needs a view id so its fragment adapter can add and restore the pages.
            id = R.id.pager
            adapter = viewModel.pagerAdapter
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // The listener is null until one is attached; a selection before then is
                    // dropped.
                    actionsListener?.onPageSelected(position)
                }
            })
        }
        root.addView(tabs, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Height 0 with weight 1 makes the pager take the space the tabs leave, given a vertical
        // LinearLayout root.
        root.addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        // Tab titles come from the adapter's getPageTitle, so this must follow setting the
        // adapter.
        tabs.setupWithViewPager(pager)
        // This converts 4 dp to pixels; at density 2 that gives 8 px. The action bar's own shadow
        // is removed next so only one shadow shows.
        tabs.elevation = context.resources.displayMetrics.density * 4
        actionbarView.setElevation(0f)
        // This runs after linking so the tab strip selects the same page; with no initial page the
        // pager stays on 0.
        viewModel.initialPage?.let { pager.currentItem = it }
        displayData(viewModel)
    }

    /** The monthly tab is the first page. */
    override fun showMonthlyInfo() {
        pager.currentItem = 0
    }

    override fun showServiceFeedbackDialog(onClosed: () -> Unit) {
        AlertDialog.Builder(viewContext)
            .setTitle(R.string.service_feedback_title)
            .setMessage(R.string.service_feedback_message)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { onClosed() }
            .show()
    }
}
