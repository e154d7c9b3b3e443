package com.tortevo.mobile.preventioncourses.presentation.joined_details.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.preventioncourses.R
import com.tortevo.mobile.preventioncourses.model.Course
import javax.inject.Inject

/** Two pages of the joined course: its units (how many the member completed) and its description. */
@ScreenScope
class JoinedCoursePagerAdapter @Inject constructor(private val context: Context) : PagerAdapter(), IJoinedCoursePagerAdapter {

    private var course: Course? = null

    override fun getData() = course

    override fun setData(data: Course?) {
        course = data
        notifyDataSetChanged()
    }

    override fun getCount() = if (course == null) 0 else 2

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val course = course!!
        val page = TextView(context).apply {
            text = if (position == 0) context.getString(R.string.prevention_courses_units_completed,
                course.numberOfCompletedUnits ?: 0, course.numberOfUnits) else course.longDescription
        }
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) = container.removeView(page as View)

    override fun isViewFromObject(view: View, page: Any) = view === page
}
