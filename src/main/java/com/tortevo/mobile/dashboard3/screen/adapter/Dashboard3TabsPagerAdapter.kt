package com.tortevo.mobile.dashboard3.screen.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tortevo.mobile.dashboard3.page.Dashboard3Fragment
import com.tortevo.mobile.dashboard3.screen.viewmodel.Dashboard3BottomTab

/**
 * One dashboard page per bottom tab.
 */
class Dashboard3TabsPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    var tabs: List<Dashboard3BottomTab> = emptyList()

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment = Dashboard3Fragment.newInstance(tabs[position].id)

    // pages are told apart by their tab, so a new set of tabs replaces the pages
    override fun getItemId(position: Int): Long = tabs[position].id.hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = tabs.any { it.id.hashCode().toLong() == itemId }
}
