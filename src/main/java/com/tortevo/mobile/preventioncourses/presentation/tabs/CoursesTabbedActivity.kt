/*
 * Lists courses fetched from CoursesApi under two tabs. Every onResume starts a fresh load. A
 * successful result replaces the courses field, and show() filters that field for the selected tab
 * and pushes the result into the adapter. Switching tabs reruns show() on the cached list without
 * loading again. A course counts as joined when it has a completed-unit count: its row shows that
 * progress and opens JoinedCourseActivity, while any other course shows its unit total and opens
 * CourseDetailsActivity.
 */
package com.tortevo.mobile.preventioncourses.presentation.tabs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.inject.modules.LifecycleCoroutineScope
import com.tortevo.mobile.preventioncourses.R
import com.tortevo.mobile.preventioncourses.client.CoursesApi
import com.tortevo.mobile.preventioncourses.model.Course
import com.tortevo.mobile.preventioncourses.presentation.details.CourseDetailsActivity
import com.tortevo.mobile.preventioncourses.presentation.joined_details.JoinedCourseActivity
import dagger.android.AndroidInjection
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Prevention courses (feature "preventionCourses"): the brand's courses from the server in two tabs, all courses
 * and the ones the user joined (with the units completed); a joined course opens it, another its details.
 */
class CoursesTabbedActivity : ActivityBase2() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, CoursesTabbedActivity::class.java)

        /**
         * These positions match the order in which onCreate adds the tabs, and show() compares the
         * selected position against TAB_JOINED.
         */
        const val TAB_ALL = 0
        const val TAB_JOINED = 1
    }

    @Inject
    lateinit var coursesApi: CoursesApi

    /**
     * Holds the last successful server result. A failed load leaves it unchanged, so both tabs
     * keep showing the earlier list.
     */
    private var courses: List<Course> = emptyList()
    private val adapter = CoursesAdapter()
    private lateinit var tabs: TabLayout

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_courses_tabbed)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setUpNavigationArrow(supportActionBar)
        title = getString(R.string.prevention_courses_title)

        findViewById<RecyclerView>(R.id.courses_list).apply {
            layoutManager = LinearLayoutManager(this@CoursesTabbedActivity)
            adapter = this@CoursesTabbedActivity.adapter
        }
        tabs = findViewById(R.id.courses_tabs)
        tabs.addTab(tabs.newTab().setText(R.string.prevention_courses_all))
        tabs.addTab(tabs.newTab().setText(R.string.prevention_courses_joined))
        // Only a new selection refilters the list; reselecting the current tab or leaving one does
        // nothing.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = show()
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    override fun onResume() {
        super.onResume()
        // The list reloads every time the screen returns to the foreground, not only on first
        // creation.
        load()
    }

    private fun load() {
        LifecycleCoroutineScope(this).launch {
            try {
                // withContext moves only the network call onto Dispatchers.IO. The assignment and
                // show() run once it returns, back in the launching coroutine.
                courses = withContext(Dispatchers.IO) { coursesApi.getCourses() }
                show()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other failure shows a connection error whose retry action calls load()
                // again, while the previously loaded list stays on screen.
                NetworkingErrorView(this@CoursesTabbedActivity).showConnectionError { load() }
            }
        }
    }

    private fun show() {
        val joined = tabs.selectedTabPosition == TAB_JOINED
        // Joined means numberOfCompletedUnits is non-null, so a count of zero still counts. For
        // example, courses with counts null, 0 and 3 give two rows on the joined tab.
        adapter.courses = if (joined) courses.filter { it.numberOfCompletedUnits != null } else courses
        // The empty notice follows the filtered list, so it can appear on the joined tab while the
        // all-courses tab has rows.
        findViewById<TextView>(R.id.courses_empty).visibility = if (adapter.courses.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun getAnalyticsScreenName(): String? = "Prevention Courses"

    private class CoursesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Every assignment rebinds all rows through notifyDataSetChanged, even when the new list
         * is the same as the old one.
         */
        var courses: List<Course> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = courses.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_course, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val course = courses[position]
            val resources = holder.itemView.resources
            holder.itemView.findViewById<TextView>(R.id.course_name).text = course.name
            // A joined course fills a format string with completed and total units, for example 2
            // and 5. Any other course uses the plural resource chosen by its total, for example 5,
            // which is passed both as the quantity and as the format argument.
            holder.itemView.findViewById<TextView>(R.id.course_units).text = course.numberOfCompletedUnits
                ?.let { resources.getString(R.string.prevention_courses_units_completed, it, course.numberOfUnits) }
                ?: resources.getQuantityString(R.plurals.prevention_courses_units, course.numberOfUnits, course.numberOfUnits)
            holder.itemView.setOnClickListener {
                // This uses the same null test as the joined filter: a course that isn't joined
                // opens its details with the whole Course object, and a joined one opens by id
                // only.
                it.context.startActivity(if (course.numberOfCompletedUnits == null) CourseDetailsActivity.createIntent(it.context, course)
                    else JoinedCourseActivity.createIntent(it.context, course.id))
            }
        }
    }
}
