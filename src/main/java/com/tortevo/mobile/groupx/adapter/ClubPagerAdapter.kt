package com.tortevo.mobile.groupx.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.tortevo.mobile.R
import com.tortevo.mobile.findaclass.model.Schedule
import com.tortevo.mobile.groupx.fragment.ClubClassesPageFragment

/**
 * The pages of a club's classes: by date, by instructor and by activity. The pages are made anew when the classes
 * change.
 */
class ClubPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager,
    source: Schedule.Source,
    type: Schedule.Type,
    classType: String?,
    isPersonal: Boolean
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titles = intArrayOf(R.string.group_x_by_date, R.string.group_x_by_instructor, R.string.group_x_by_activity)

    override fun getCount(): Int = titles.size

    override fun getItem(position: Int): Fragment = ClubClassesPageFragment.createInstance(position)

    override fun getItemPosition(item: Any): Int = POSITION_NONE

    override fun getPageTitle(position: Int): CharSequence = context.getString(titles[position])
}
