/*
 * Pager adapter for the joined course's two pages, with no pages until a course is set; setData
 * redraws the pager. Page 0 is the units list, and page 1 is the Info page with its description
 * but no units row. Only the current page is resumed.
 */
package com.tortevo.mobile.preventioncourses.presentation.joined_details.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.preventioncourses.model.Course
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.CourseInfoFragment
import com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.UnitsListFragment
import javax.inject.Inject

/** Two pages of the joined course: its units and its Info page (without the units, which have their own page). */
@ScreenScope
class JoinedCoursePagerAdapter @Inject constructor(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), IJoinedCoursePagerAdapter {

    private var course: Course? = null

    override fun getData() = course

    override fun setData(data: Course?) {
        course = data
        notifyDataSetChanged()
    }

    /**
     * Zero pages until the course arrives, so getItem is not asked for a page without a course.
     */
    override fun getCount() = if (course == null) 0 else 2

    /**
     * Called only to create a page; FragmentPagerAdapter reuses pages it has created, so a later
     * course change does not rebuild them.
     */
    override fun getItem(position: Int): Fragment = if (position == 0) UnitsListFragment.newInstance(course!!.id)
        else CourseInfoFragment.newInstance(course!!.id, CourseInfoFragment.DisplayOptions(showDescription = true, showUnitsSection = false))
}
