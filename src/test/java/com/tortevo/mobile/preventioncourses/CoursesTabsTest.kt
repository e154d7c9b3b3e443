/*
 * Tests the courses screen against the test server. The first test joins a course and completes
 * two modules through the app's CoursesApi before the screen opens. It then checks the all-courses
 * list and, after the second tab is selected, the joined course with its progress. The second test
 * holds the courses request in a custom server handler controlled by latches and destroys the
 * screen while the request is pending. It then lets the answer through and checks that no offline
 * message appears. rows lays the RecyclerView out at a fixed size and reads each row's name and
 * units text.
 */
package com.tortevo.mobile.preventioncourses

import com.tortevo.mobile.start.ui.SignedInApp
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.util.Features
import com.tortevo.mobile.preventioncourses.presentation.tabs.CoursesTabbedActivity
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.Http
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The courses screen opened by its Features entry lists the server's courses, and its tab the member's. */
@RunWith(RobolectricTestRunner::class)
class CoursesTabsTest {

    private val signedIn = SignedInApp()
    private val server = signedIn.server

    @After
    fun tearDown() = server.close()

    @Test
    fun theCoursesTabListsTheServersCoursesAndMyCoursesTheJoinedOneWithItsProgress() {
        // These calls set up the server state before the screen opens, so its first load sees a
        // joined course.
        val api = TortevoApplication.getComponent().coursesApi()
        api.joinCourse("back-fit")
        api.completeModule("bf-u1-m1", "UTC")
        // Both modules of the first unit are now complete, which gives one of two units done on
        // the second tab.
        api.completeModule("bf-u1-m2", "UTC")

        val activity = StartHarness.open(Features.PREVENTION_COURSES.getLaunchActivityIntent(RuntimeEnvironment.getApplication()))
        // Two rows means both courses have loaded and are bound.
        StartHarness.waitUntil { rows(activity).size == 2 }
        assertEquals("Courses", activity.title.toString())
        assertEquals(listOf("Back fit", "Stress less"), rows(activity).map { it.first() })
        // Each row's second entry is its units text, and the second course has a single unit.
        assertEquals("1 unit", rows(activity)[1][1])

        val tabs = activity.findViewById<TabLayout>(R.id.courses_tabs)
        // Index 1 is the second tab, which lists only the joined course.
        tabs.selectTab(tabs.getTabAt(1))
        StartHarness.waitUntil { rows(activity).size == 1 }
        assertEquals(listOf(listOf("Back fit", "1 of 2 units completed")), rows(activity))
    }

    @Test
    fun aScreenLeftWhileItsCoursesLoadOffersNoRetry() {
        val release = CountDownLatch(1)
        val asked = CountDownLatch(1)
        val answered = CountDownLatch(1)
        // The handler answers the courses path itself: it signals once asked, blocks up to 30
        // seconds until released, sends an empty list and then signals that it has answered.
        server.http().createContext("/prevention-courses/api/v1.0/courses") { exchange ->
            asked.countDown()
            release.await(30, TimeUnit.SECONDS)
            Http.sendJson(exchange, 200, emptyList<Any>())
            answered.countDown()
        }
        val screen = Robolectric.buildActivity(CoursesTabbedActivity::class.java,
            Features.PREVENTION_COURSES.getLaunchActivityIntent(RuntimeEnvironment.getApplication())).setup()
        // Waiting for asked makes sure the request is in flight before the screen is destroyed.
        StartHarness.waitUntil { asked.count == 0L }
        screen.pause().stop().destroy()
        // The handler is released only after destroy, so the reply arrives once the screen is
        // gone.
        release.countDown()
        StartHarness.waitUntil { answered.count == 0L }

        // the screen's coroutine ends on the main looper once the answer is read
        repeat(20) {
            // Sleeping lets the reply arrive on its own thread, and idling the main looper then
            // runs what was posted to it. Twenty rounds allow about two seconds.
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // The destroyed window's views can still be read, and an empty match list means the late
        // answer produced no offline message.
        assertEquals(emptyList<View>(), StartHarness.views(screen.get().window.decorView)
            .filter { it is TextView && it.text.toString() == "No internet connection." })
    }

    private fun rows(activity: Activity): List<List<String>> {
        val list = activity.findViewById<RecyclerView>(R.id.courses_list)
        // A fixed-size layout pass makes the RecyclerView attach its child views, so childCount
        // counts the bound rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            listOf(row.findViewById<TextView>(R.id.course_name).text.toString(), row.findViewById<TextView>(R.id.course_units).text.toString())
        }
    }
}
