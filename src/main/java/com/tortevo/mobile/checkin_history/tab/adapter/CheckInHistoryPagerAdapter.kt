package com.tortevo.mobile.checkin_history.tab.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.tortevo.mobile.checkin_history.R
import com.tortevo.mobile.checkin_history.model.CheckInHistoryPeriodType
import com.tortevo.mobile.checkin_history.tab_content.CheckInHistoryFragment
import javax.inject.Inject

/**
 * The history's tabs: the monthly view first, then the yearly one (no weekly one: a tab's CheckInHistoryDataAdapter
 * has no label or totals for a week, and the tabbed presenter counts position 1 as the yearly tab).
 */
class CheckInHistoryPagerAdapter @Inject constructor(
    fragmentManager: FragmentManager,
    private val context: Context
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val tabs = listOf(
        CheckInHistoryPeriodType.MONTHLY to R.string.checkin_history_tab_monthly,
        CheckInHistoryPeriodType.YEARLY to R.string.checkin_history_tab_yearly
    )

    override fun getCount(): Int = tabs.size

    override fun getItem(position: Int): Fragment = CheckInHistoryFragment.newInstance(tabs[position].first)

    override fun getPageTitle(position: Int): CharSequence = context.getString(tabs[position].second)
}
