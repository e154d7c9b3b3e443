/*
 * Fills a two-page ViewPager2 with chart fragments built from one MeasurementData and forwards
 * loading and update notifications to the pages that exist. createFragment caches each page by
 * position, and the notify methods reach pages through shownFragments.
 */
package com.tortevo.mobile.analysis.measurement_details.screen.adapter

import javax.inject.Inject
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.tortevo.mobile.analysis.measurement_details.chart.MeasurementChartArgs
import com.tortevo.mobile.analysis.measurement_details.chart.MeasurementChartFragment
import com.tortevo.mobile.analysis.model.MeasurementData
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class ChartsPagerAdapter @Inject constructor(
    activity: FragmentActivity,
    private val measurementData: MeasurementData,
) : FragmentStateAdapter(activity), IChartsPagerAdapter {

    private val fragmentsMap = mutableMapOf<Int, Fragment>()

    private val fragmentManager = activity.supportFragmentManager

    /**
     * Looks first for the tag FragmentStateAdapter gives its fragments ("f" plus item id), which
     * also finds fragments the manager restored but the map never saw; pages not yet created are
     * skipped.
     */
    private fun shownFragments(): List<Fragment> = (0 until itemCount).mapNotNull { position ->
        fragmentManager.findFragmentByTag("f${getItemId(position)}") ?: fragmentsMap[position]
    }

    override fun createFragment(position: Int): Fragment {
        // Position 1 gets true and position 0 gets false, so the two pages differ only by this
        // flag.
        val arg = MeasurementChartArgs(position == 1, measurementData)
        val fragment = MeasurementChartFragment.newInstance(arg)
        fragmentsMap[position] = fragment
        return fragment
    }

    override fun getItemCount(): Int = 2

    override fun notifyMeasurementUpdated(measurementData: MeasurementData) {
        // The cast holds because createFragment only creates MeasurementChartFragment pages.
        shownFragments().forEach { fragment ->
            (fragment as MeasurementChartFragment).updateData(measurementData)
        }
    }

    override fun notifyMeasurementLoading() {
        shownFragments().forEach { fragment ->
            (fragment as MeasurementChartFragment).showDataLoading()
        }
    }
}
