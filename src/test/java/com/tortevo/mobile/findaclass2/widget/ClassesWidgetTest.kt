package com.tortevo.mobile.findaclass2.widget

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass
import com.tortevo.mobile.findaclass2.widget.booked.ClassesBookedWidget
import com.tortevo.mobile.findaclass2.widget.upcoming.ClassesUpcomingWidget
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.classes.ClassesData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From the program's start: the dashboard's classes widget ("findAClass2" feature) shows the home club's
 * next classes the server holds (upcoming tab, the live-stream class with its icons) and, on the booked tab, the
 * class the member booked there, with no empty state over them.
 */
@RunWith(RobolectricTestRunner::class)
class ClassesWidgetTest {

    private val app = SignedInApp()

    private fun widget(type: String) = app.features(
        """{"id": "findAClass2", "type": "findAClass2", "group": "DashboardTab1", "order": 2, "span": 2,
            "preferences": {"title": "Classes", "singleLocationView": true, "hideLocation": true,
            "widget": {"type": "$type", "preferences": {}}}}""")

    @After
    fun tearDown() = app.close()

    /** The classes a tab of the widget lists (its rows' data). */
    private fun tabClasses(dashboard: Activity, tab: Class<out Fragment>): List<String> {
        val fragment = fragments((dashboard as FragmentActivity).supportFragmentManager).firstOrNull { tab.isInstance(it) }
        val list = fragment?.view?.findViewById<RecyclerView>(R.id.classes_list) ?: return emptyList()
        @Suppress("UNCHECKED_CAST")
        return (list.adapter as MVPAdapter3<CanonicalClass>).items.map { it.groupXClass.brief.name }
    }

    /** The names of the class rows on which the icon with this id shows. */
    private fun rowsShowing(activity: Activity, icon: Int): List<String> = StartHarness.views(activity.window.decorView)
        .filter { it.id == icon && it.isShown }
        .map { (it.parent as android.view.View).findViewById<android.widget.TextView>(R.id.class_name).text.toString() }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun upcomingClassesOfTheHomeClubAndTheBookedOneOnItsTab() {
        widget("classes")
        app.server.store(ClassesData::class.java).find(app.member.homeClubUuid, "hiit-later")!!.booked.add(app.member.uuid)
        val dashboard = StartHarness.open(StartHarness.launch())

        app.waitUntil { tabClasses(dashboard, ClassesUpcomingWidget::class.java).size == 3 }
        assertEquals(listOf("Morning Yoga", "Spinning", "Pilates"), tabClasses(dashboard, ClassesUpcomingWidget::class.java))
        // the empty state stays hidden over the cards
        assertTrue(StartHarness.visibleTexts(dashboard.window.decorView).none { it.startsWith("No upcoming classes") })
        // the live-stream class shows its live-stream and child-care icons, the others none
        app.waitUntil { rowsShowing(dashboard, R.id.ic_live_stream).isNotEmpty() }
        assertEquals(listOf("Morning Yoga"), rowsShowing(dashboard, R.id.ic_live_stream))
        assertEquals(listOf("Morning Yoga"), rowsShowing(dashboard, R.id.ic_child_care))

        dashboard.findViewById<android.view.View>(R.id.booked_tab).performClick()

        app.waitUntil { tabClasses(dashboard, ClassesBookedWidget::class.java).isNotEmpty() }
        assertEquals(listOf("HIIT"), tabClasses(dashboard, ClassesBookedWidget::class.java))
        assertTrue(StartHarness.visibleTexts(dashboard.window.decorView).none { it.startsWith("No booked classes") })
    }

    @Test
    fun withoutClassBookingThereIsNoBookedTabAndSeeAllOpensTheClassList() {
        widget("noClassBooking")
        val dashboard = StartHarness.open(StartHarness.launch())
        app.waitUntil { tabClasses(dashboard, ClassesUpcomingWidget::class.java).isNotEmpty() }

        assertEquals(android.view.View.GONE, dashboard.findViewById<android.view.View>(R.id.booked_tab).visibility)
        dashboard.findViewById<android.view.View>(R.id.see_all).performClick()
        assertEquals(com.tortevo.mobile.findaclass2.list.FindAClass2ListActivity::class.java.name,
            org.robolectric.Shadows.shadowOf(dashboard).nextStartedActivity.component!!.className)
    }
}
