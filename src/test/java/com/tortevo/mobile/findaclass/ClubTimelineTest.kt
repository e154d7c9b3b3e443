/*
 * These Robolectric tests cover the club timeline that Find a Class shows. setUp fixes the default
 * time zone to UTC, loads the member profile and the companies, picks the single club with an
 * external mapping id and stores it as the last visited club. It also takes the server's class
 * data; tearDown closes the harness and restores the zone. openFindAClass launches the feature,
 * finds the timeline fragment by tag and waits until its resumed page shows more than one text.
 * The tests check the per-day and per-instructor listings and the class a tap opens, and that the
 * toolbar star marks the club a favourite.
 */
package com.tortevo.mobile.findaclass

import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayout
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.task.UpdateCompaniesTask
import com.tortevo.mobile.core.util.Features
import com.tortevo.mobile.findaclass.fragment.ClubTimelineInstructorClassFragment
import com.tortevo.mobile.groupx.details.ClassDetailsActivity
import com.tortevo.mobile.settings.task.LoadUserProfileTask
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.classes.ClassesData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.TimeZone

/** Find a Class shows a club whose schedule is kept under an external mapping id as the club timeline. */
@RunWith(RobolectricTestRunner::class)
class ClubTimelineTest {

    /**
     * Saved before setUp changes the zone, so tearDown can put the JVM default back for later
     * tests.
     */
    private val zone = TimeZone.getDefault()
    private lateinit var signedIn: SignedInApp
    private lateinit var data: ClassesData
    private lateinit var club: Company

    @Before
    fun setUp() {
        // UTC keeps the times in the expected rows, such as 08:00, as the data holds them,
        // whatever zone the machine runs in.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        signedIn = SignedInApp()
        LoadUserProfileTask().execute(signedIn.app)
        UpdateCompaniesTask(false).execute(signedIn.app)
        // single fails the setup unless exactly one stored club has an external mapping id.
        club = TortevoApplication.getComponent().companiesDao().getAll().single { it.externalMappingId != null }
        LastVisitClubActivity.setLastVisitClub(signedIn.app, club.uuid)
        data = signedIn.server.store(ClassesData::class.java)
    }

    @After
    fun tearDown() {
        signedIn.close()
        TimeZone.setDefault(zone)
    }

    @Test
    fun theTimelineListsTheClubsClassesPerDayAndInstructorAndATapOpensTheClass() {
        // Cancelling this class is why neither expected listing holds it; only the three remaining
        // classes appear.
        data.cancelClass(club.uuid, "hiit-later")
        val (screen, timeline) = openFindAClass()

        // These local helpers format the expected headings from each class's start in the server's
        // data, so the expected texts follow the data rather than fixed dates.
        fun start(classId: String) = data.find(club.uuid, classId)!!.start
        fun day(classId: String) = DateFormat.format("EEEE, d MMMM", start(classId)).toString()
        fun dayTime(classId: String) = DateFormat.format("EEE d MMM HH:mm", start(classId)).toString()
        // The day view lists a day heading followed by that day's rows, each as time, title and
        // instructor in brackets. The first day has classes at 08:00 and 12:00, which gives one
        // heading and two rows.
        assertEquals(listOf(day("yoga-morning"), "08:00 Morning Yoga (Anna Berg)", "12:00 Spinning (Ben Kurz)",
            day("pilates-evening"), "18:00 Pilates (Anna Berg)"), StartHarness.visibleTexts(page(timeline)!!))
        assertNull(ShadowToast.getLatestToast())

        // Tab 1 holds the instructor view. The wait lasts until its page is resumed and shows the
        // first instructor heading.
        timeline.requireView().findViewById<TabLayout>(R.id.view_tabs_strip).getTabAt(1)!!.select()
        signedIn.waitUntil { page(timeline)?.let { "Anna Berg" in StartHarness.visibleTexts(it) } ?: false }
        val byInstructor = page(timeline)!!
        // Grouped by instructor, each heading is followed by that instructor's classes, with the
        // day and time before the title.
        assertEquals(listOf("Anna Berg", "${dayTime("yoga-morning")} Morning Yoga", "${dayTime("pilates-evening")} Pilates",
            "Ben Kurz", "${dayTime("spin-noon")} Spinning"), StartHarness.visibleTexts(byInstructor))

        // The row is found among touchable TextViews by its exact text. The click must start class
        // details with the class id and club uuid as extras.
        textView(byInstructor, "${dayTime("spin-noon")} Spinning").performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(ClassDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals("spin-noon", opened.getStringExtra(ClassDetailsActivity.EXTRA_CLASS_ID))
        assertEquals(club.uuid, opened.getStringExtra(ClassDetailsActivity.EXTRA_CLUB_UUID))
    }

    @Test
    fun theStarMarksTheClubAFavourite() {
        val (screen, _) = openFindAClass()
        val menu = screen.findViewById<Toolbar>(R.id.toolbar).menu

        // performIdentifierAction triggers the star as a toolbar tap would. The favourite flag is
        // then awaited in the companies table, and the item must still be visible afterwards.
        menu.performIdentifierAction(R.id.menu_group_ex_favorite, 0)
        val companies = TortevoApplication.getComponent().companiesDao()
        signedIn.waitUntil { companies.getCompanyByUuid(club.uuid)!!.isFavorite }

        signedIn.waitUntil { menu.findItem(R.id.menu_group_ex_favorite)?.isVisible == true }
    }

    private fun openFindAClass(): Pair<LastVisitClubActivity, ClubTimelineInstructorClassFragment> {
        // The cast fails the test if the feature opens any screen other than
        // LastVisitClubActivity.
        val screen = StartHarness.open(Features.FIND_A_CLASS.getLaunchActivityIntent(signedIn.app)) as LastVisitClubActivity
        val timeline = timeline(screen)
        signedIn.waitUntil { page(timeline)?.let { StartHarness.visibleTexts(it).size > 1 } ?: false }
        return screen to timeline
    }

    private fun timeline(screen: LastVisitClubActivity) =
        screen.supportFragmentManager.findFragmentByTag(ClubTimelineInstructorClassFragment.TAG) as ClubTimelineInstructorClassFragment

    /**
     * The timeline's tabs are child fragments, and the resumed one is the page on screen. Null
     * means none has resumed yet, which the waits treat as not ready.
     */
    private fun page(timeline: ClubTimelineInstructorClassFragment): View? =
        timeline.childFragmentManager.fragments.firstOrNull { it.isResumed }?.view

    /**
     * Throws with the text in its message when no touchable TextView matches, so a missing row
     * fails with its name.
     */
    private fun textView(root: View, text: String): TextView =
        root.touchables.filterIsInstance<TextView>().firstOrNull { it.text == text }
            ?: error("no \"$text\"")
}
