package com.tortevo.mobile.preventioncourses

import com.tortevo.mobile.start.ui.SignedInApp
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.util.Features
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The courses screen opened by its Features entry lists the server's courses, and its tab the member's. */
@RunWith(RobolectricTestRunner::class)
class CoursesTabsTest {

    private val signedIn = SignedInApp()
    private val server = signedIn.server

    @After
    fun tearDown() = server.close()

    @Test
    fun theCoursesTabListsTheServersCoursesAndMyCoursesTheJoinedOneWithItsProgress() {
        val api = TortevoApplication.getComponent().coursesApi()
        api.joinCourse("back-fit")
        api.completeModule("bf-u1-m1", "UTC")
        api.completeModule("bf-u1-m2", "UTC")

        val activity = StartHarness.open(Features.PREVENTION_COURSES.getLaunchActivityIntent(RuntimeEnvironment.getApplication()))
        StartHarness.waitUntil { rows(activity).size == 2 }
        assertEquals("Courses", activity.title.toString())
        assertEquals(listOf("Back fit", "Stress less"), rows(activity).map { it.first() })
        assertEquals("1 unit", rows(activity)[1][1])

        val tabs = activity.findViewById<TabLayout>(R.id.courses_tabs)
        tabs.selectTab(tabs.getTabAt(1))
        StartHarness.waitUntil { rows(activity).size == 1 }
        assertEquals(listOf(listOf("Back fit", "1 of 2 units completed")), rows(activity))
    }

    private fun rows(activity: Activity): List<List<String>> {
        val list = activity.findViewById<RecyclerView>(R.id.courses_list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            listOf(row.findViewById<TextView>(R.id.course_name).text.toString(), row.findViewById<TextView>(R.id.course_units).text.toString())
        }
    }
}
