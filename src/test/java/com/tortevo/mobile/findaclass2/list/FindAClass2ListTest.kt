/*
 * Each test signs in with FEATURE, seeds or reads the stored filter through ClassesDataModule,
 * opens a screen with StartHarness and waits on the app until the adapter or views reach the
 * expected state. shownClasses reads class names from the adapter's items. chips lays out the
 * filter bar so that its Chip children exist before they are read. The PDF test uses no list: it
 * opens the schedule detail screen directly and inspects the intent that screen starts.
 */
package com.tortevo.mobile.findaclass2.list

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.findaclass.model.Schedule
import com.tortevo.mobile.findaclass2.filter.model.ActivityFilterCategory
import com.tortevo.mobile.findaclass2.filter.model.FilterSettings
import com.tortevo.mobile.findaclass2.list.adapter.FindAClass2ListAdapter
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass
import com.tortevo.mobile.findaclass2.schedule_detail.FindAClass2ScheduleDetailActivity
import com.tortevo.mobile.groupx.di.ClassesDataModule
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The class list the classes widget opens (FindAClass2ListActivity.createIntent), for a member of a
 * single-location brand: the home club's classes the server holds, day by day (the live-stream class with its
 * icons), narrowed by the saved filter, whose chip clears it; a club's PDF schedule goes to the device's viewer.
 */
@RunWith(RobolectricTestRunner::class)
class FindAClass2ListTest {

    private val app = SignedInApp().features(FEATURE)

    @After
    fun tearDown() = app.close()

    @Test
    fun theHomeClubsClassesOfTheActivityChosenAndItsChipClearsIt() {
        // The filter is stored before the list opens, so the list starts out narrowed to yoga.
        filterPreference().set(FilterSettings(activityFilter = listOf(ActivityFilterCategory("yoga", "Yoga"))))

        val activity = StartHarness.open(FindAClass2ListActivity.createIntent(app.app))
        val classes = activity.findViewById<RecyclerView>(R.id.classes_list)
        // Waits for any class to appear, then asserts the exact list, so a late load isn't
        // mistaken for a wrong filter.
        app.waitUntil { shownClasses(classes).isNotEmpty() }
        assertEquals(listOf("Morning Yoga"), shownClasses(classes))
        // the live-stream class shows its live-stream and child-care icons
        app.waitUntil { StartHarness.views(classes).any { it.id == R.id.ic_live_stream && it.isShown } }
        assertTrue(StartHarness.views(classes).any { it.id == R.id.ic_child_care && it.isShown })

        // single fails the test unless exactly one chip reads "1 class type", the label for one
        // chosen activity.
        val chip = chips(activity.findViewById(R.id.filters_list)).single { it.text == "1 class type" }
        // Clicking the chip clears the activity filter. The next steps check this on screen, in
        // the stored settings and on the chip bar.
        chip.performClick()
        app.waitUntil { shownClasses(classes).size > 1 }

        // With no filter, the home club's four classes show, in this order.
        assertEquals(listOf("Morning Yoga", "Spinning", "Pilates", "HIIT"), shownClasses(classes))
        assertEquals(emptyList<ActivityFilterCategory>(), filterPreference().get()!!.activityFilter)
        // The first chip without a close icon is the unfiltered one, now labelled for all class
        // types.
        assertEquals("All class types", chips(activity.findViewById(R.id.filters_list)).first { !it.isCloseIconVisible }.text)
    }

    @Test
    fun aFilterThatLeavesNoClassShowsTheEmptyViewWhoseButtonOpensTheFilter() {
        // Zumba matches none of the home club's classes, so the list ends up empty.
        filterPreference().set(FilterSettings(activityFilter = listOf(ActivityFilterCategory("zumba", "Zumba"))))

        val activity = StartHarness.open(FindAClass2ListActivity.createIntent(app.app))
        app.waitUntil { activity.findViewById<View>(R.id.empty_view).isShown }
        // Only the component of the started intent is checked; the filter screen itself is never
        // opened.
        activity.findViewById<View>(R.id.change_filters).performClick()

        assertEquals(com.tortevo.mobile.findaclass2.filter.ClassesFilterActivity::class.java.name,
            org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aClubsPdfScheduleOpensInTheDevicesViewer() {
        // Only the source, URL and club name are set. With a PDF source, merely opening the detail
        // screen must start a view intent for the URL, with no tap.
        val schedule = Schedule().apply {
            source = Schedule.Source.PDF
            url = "https://morefitness.example/classes.pdf"
            clubName = "More Fitness"
        }

        val detail = StartHarness.open(FindAClass2ScheduleDetailActivity.createIntent(app.app, schedule))

        val viewer = org.robolectric.Shadows.shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals(Uri.parse("https://morefitness.example/classes.pdf"), viewer.data)
    }

    /**
     * Each call builds the preference from a new module and the app's object mapper, the same way
     * ClassesFilterTest reads the saved filter.
     */
    private fun filterPreference() =
        ClassesDataModule().provideFilterSettingsPreference(app.app, TortevoApplication.getComponent().objectMapper())

    private fun shownClasses(list: RecyclerView): List<String> =
        (list.adapter as FindAClass2ListAdapter).items.filterIsInstance<CanonicalClass>().map { it.groupXClass.brief.name }

    private fun chips(list: RecyclerView): List<Chip> {
        // Measures at a fixed width of 2000 pixels with unbounded height, then lays out, so the
        // chips exist as attached children before they are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 2000, list.measuredHeight)
        // Only attached children count, and of those only Chips.
        return (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<Chip>()
    }

    companion object {
        /**
         * Places a findAClass2 feature on the second dashboard tab, with the classes widget, the
         * single-location view and the location hidden.
         */
        const val FEATURE = """{"id": "findAClass2", "type": "findAClass2", "group": "DashboardTab2", "order": 20, "span": 2,
            "preferences": {"title": "Classes", "singleLocationView": true, "hideLocation": true, "widget": {"type": "classes"}}}"""
    }
}
