/*
 * Turns a joined course into the header view model: its name, the joined label, the percent of
 * units completed, and a plural label of units left.
 */
package com.tortevo.mobile.preventioncourses.presentation.joined_details.adapter

import android.content.Context
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.preventioncourses.R
import com.tortevo.mobile.preventioncourses.model.Course
import com.tortevo.mobile.preventioncourses.presentation.joined_details.view.JoinedCourseView
import com.tortevo.mobile.preventioncourses.presentation.joined_details.viewmodel.JoinedCourseViewModel
import javax.inject.Inject

@ScreenScope
class JoinedCourseDataAdapter @Inject constructor(view: JoinedCourseView, private val context: Context) :
    Adapter<Course, JoinedCourseViewModel>(view), IJoinedCourseDataAdapter {

    override fun getViewModel(data: Course) = JoinedCourseViewModel().apply {
        // A course without a completed count counts as 0 completed.
        val completed = data.numberOfCompletedUnits ?: 0
        val left = data.numberOfUnits - completed
        name = data.name
        joinedLabel = context.getString(R.string.joined_course_label)
        // Integer percent rounded down: 3 of 7 units gives 300 / 7 = 42. A course with 0 units
        // gives 0 instead of dividing by zero.
        progress = if (data.numberOfUnits == 0) 0 else completed * 100 / data.numberOfUnits
        // left both picks the plural form and fills in the number; 7 units with 3 done gives 4.
        unitsLeftLabel = context.resources.getQuantityString(R.plurals.joined_course_units_left, left, left)
    }
}
