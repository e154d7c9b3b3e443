package com.tortevo.mobile.preventioncourses.util

import android.content.Context
import com.tortevo.mobile.preventioncourses.R
import javax.inject.Inject

/** The lengths of courses, units and modules as the member reads them ("2 h 40 min", "40 min"). */
class CoursesFormatter @Inject constructor(private val context: Context) {

    fun formatDuration(minutes: Int): String =
        if (minutes < 60) context.getString(R.string.course_minutes, minutes)
        else context.getString(R.string.course_hours_minutes, minutes / 60, minutes % 60)
}
