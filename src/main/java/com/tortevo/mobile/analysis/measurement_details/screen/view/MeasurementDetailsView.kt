/*
 * Sets up and updates the measurement details screen. initViewComponents gives the two tab buttons
 * color lists that follow their checked state and makes those tabs the only way to switch the
 * chart pager. It also passes pull-to-refresh gestures to the action listener. displayData applies
 * the interpretation icon and the refresh spinner state from the view model, and
 * showNewValueAddedMessage confirms a recorded measurement with a snackbar.
 */
package com.tortevo.mobile.analysis.measurement_details.screen.view

import javax.inject.Inject
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.databinding.MeasurementDetailsActivityBinding
import com.tortevo.mobile.analysis.measurement_details.screen.adapter.ChartsPagerAdapter
import com.tortevo.mobile.analysis.measurement_details.screen.presenter.MeasurementDetailsActionListener
import com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.MeasurementDetailsViewModel
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.SnackbarHelper
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class MeasurementDetailsView @Inject constructor(private val pagerAdapter: ChartsPagerAdapter)
    : DataBindingView<MeasurementDetailsActivityBinding, MeasurementDetailsViewModel, MeasurementDetailsActionListener>(
    R.layout.measurement_details_activity), IMeasurementDetailsView {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)

        //todo: check hardcoded colours like here
        val greyTabBgColorId = ContextCompat.getColor(viewContext, R.color.dark_gray_2)
        val whiteTabBgColorId = ContextCompat.getColor(viewContext, R.color.light_gray)
        val blackTabTextColor = ContextCompat.getColor(viewContext, R.color.black)

        // A checked tab gets a dark grey background and white text, and an unchecked tab gets a
        // light grey background and black text.
        val tabButtonBgColorList = generateColorList(greyTabBgColorId, whiteTabBgColorId)
        val tabButtonTextColorList = generateColorList(Color.WHITE, blackTabTextColor)
        // An alpha of 153 out of 255 gives a 60% opaque ripple, white on the checked tab and black
        // on the unchecked one.
        val ripplesColorList = generateColorList(ColorUtils.setAlphaComponent(Color.WHITE, 153),
            ColorUtils.setAlphaComponent(blackTabTextColor, 153))

        binding.apply {
            monthlyTab.apply {
                backgroundTintList = tabButtonBgColorList
                setTextColor(tabButtonTextColorList)
                rippleColor = ripplesColorList
                setOnClickListener {
                    // Page index 0 is the monthly chart and index 1 is the yearly chart, so these
                    // indices must match the order of pages in pagerAdapter.
                    chartsPager.currentItem = 0
                }
            }

            yearlyTab.apply {
                backgroundTintList = tabButtonBgColorList
                setTextColor(tabButtonTextColorList)
                rippleColor = ripplesColorList
                setOnClickListener {
                    chartsPager.currentItem = 1
                }
            }

            chartsPager.apply {
                // A limit of 2 pages on each side keeps both chart pages created, so switching
                // tabs does not rebuild them.
                offscreenPageLimit = 2
                // Swiping is turned off, so the tab click listeners above are the only way to
                // change pages.
                isUserInputEnabled = false
                adapter = pagerAdapter
                // The yearly page (index 1) is shown first, and passing false jumps there without
                // a scroll animation.
                setCurrentItem(1, false)
            }

            swipeToRefresh.apply {
                setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light)

                setOnRefreshListener {
                    // The spinner is not stopped here; it stays until displayData receives
                    // isProgressVisible set to false.
                    actionsListener.onRefresh()
                }

            }
        }

    }

    override fun displayData(data: MeasurementDetailsViewModel) {
        super.displayData(data)

        binding.apply {
            interpretationTag.apply {
                // This call does not apply the drawable's intrinsic size, so the icon appears only
                // if its bounds are already set. A null tag or icon clears the start drawable.
                setCompoundDrawablesRelative(data.interpretationTagVM?.icon,
                    null, null, null)
            }

            // Posting defers the spinner change until the view's queued work has run.
            swipeToRefresh.post {
                swipeToRefresh.isRefreshing = data.isProgressVisible
            }
        }
    }

    override fun showNewValueAddedMessage() {
        SnackbarHelper.showSnackbar(binding.root, getString(R.string.your_measurements_recorded))
    }

    private fun generateColorList(checkedColorId: Int, unCheckedColorId: Int): ColorStateList {
        // A checked view matches the first entry, and any view that is not checked matches the
        // negated second entry.
        return ColorStateList(arrayOf(intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)),
            intArrayOf(checkedColorId, unCheckedColorId))
    }

}
