package com.tortevo.mobile.preventioncourses

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.tortevo.mobile.R
import com.tortevo.mobile.core.util.Features
import com.tortevo.mobile.preventioncourses.presentation.details.CourseDetailsActivity
import com.tortevo.mobile.preventioncourses.presentation.joined_details.JoinedCourseActivity
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.courses.CoursesArea
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A joined course, opened from the courses screen's "My courses" tab; leaving it asks first. */
@RunWith(RobolectricTestRunner::class)
class JoinedCourseTest {

    private val signedIn = SignedInApp()
    private val courses = signedIn.server.store(CoursesArea.CoursesData::class.java)
    /**
     * The pair of the signed-in member's uuid and the course id keys the store's joined map.
     * Seeding and both leave checks use this same key.
     */
    private val key = signedIn.member.uuid to "back-fit"

    @After
    fun tearDown() = signedIn.close()

    @Test
    fun theJoinedCourseShowsItsProgressAndIsLeftOnlyOnceConfirmed() {
        // Marks the member as joined before any screen opens, so the first load of the courses
        // screen already finds the course.
        courses.joined[key] = mutableSetOf("bf-u1-m1", "bf-u1-m2")
        val tabbed = StartHarness.open(Features.PREVENTION_COURSES.getLaunchActivityIntent(signedIn.app))
        val tabs = tabbed.findViewById<TabLayout>(R.id.courses_tabs)
        signedIn.waitUntil { "Back fit" in rows(tabbed) }
        // Tab index 1 is the joined list. The wait below therefore also needs the course the
        // member has not joined to drop out of the rows.
        tabs.selectTab(tabs.getTabAt(1))
        signedIn.waitUntil { rows(tabbed).containsAll(listOf("Back fit", "1 of 2 units completed")) && "Stress less" !in rows(tabbed) }
        signedIn.tapText(tabbed, "Back fit")
        // Under Robolectric the tap only records the started intent. The course screen is opened
        // from that intent by hand, after its class has been checked.
        val intent = shadowOf(tabbed).nextStartedActivity
        assertEquals(JoinedCourseActivity::class.java.name, intent.component!!.className)

        val course = StartHarness.open(intent)
        signedIn.waitUntil { "1 unit left" in signedIn.texts(course) }
        assertTrue(signedIn.texts(course).containsAll(listOf("Back fit", "Joined")))
        // One of two units done gives a progress of 50 (1 / 2 of 100). `single` also fails if the
        // screen holds no ProgressBar or more than one.
        assertEquals(50, StartHarness.views(course.window.decorView).filterIsInstance<ProgressBar>().single().progress)
        assertEquals(2, course.findViewById<ViewPager>(R.id.viewpager).adapter!!.count)

        // leaving asks first: "No" keeps the member in the course
        course.findViewById<View>(R.id.leave_course_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The negative button closes the dialog without leaving, so the key must still be in the
        // store.
        assertTrue(key in courses.joined)

        course.findViewById<View>(R.id.leave_course_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The store is read only once the screen is finishing, so the leave request has already
        // been answered.
        signedIn.waitUntil { course.isFinishing }
        assertTrue(key !in courses.joined)
        // After leaving, the screen goes on to the course details screen.
        assertEquals(CourseDetailsActivity::class.java.name, shadowOf(course).nextStartedActivity.component!!.className)
    }

    /**
     * Returns the screen's texts once the courses list has been measured and laid out at exactly
     * 1080 by 4000 pixels. A RecyclerView adds its row views only in a layout pass, so without
     * this step the row texts would be missing from the result.
     */
    private fun rows(activity: Activity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.courses_list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return signedIn.texts(activity)
    }
}
