/*
 * Opens Find a Class through its Features launch intent and compares the texts of the class page
 * that GroupXFragment shows against the ClassesData store the server answers from. setUp sets the
 * default time zone to UTC before the app starts, runs the profile load and keeps the store;
 * tearDown closes the app and restores the saved zone. openFindAClass waits until a resumed child
 * page of GroupXFragment shows text, then hands back the screen together with that page.
 */
package com.tortevo.mobile.groupx

import android.text.format.DateFormat
import android.view.View
import com.tortevo.mobile.core.util.Features
import com.tortevo.mobile.findaclass.LastVisitClubActivity
import com.tortevo.mobile.groupx.fragment.GroupXFragment
import com.tortevo.mobile.settings.task.LoadUserProfileTask
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.classes.ClassesData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone

/** Find a Class (its Features entry) shows the club's classes the server holds, day by day. */
@RunWith(RobolectricTestRunner::class)
class GroupXClubClassesTest {

    /**
     * Saved before setUp changes it, so tearDown can put it back.
     */
    private val zone = TimeZone.getDefault()
    private lateinit var signedIn: SignedInApp
    private lateinit var data: ClassesData

    @Before
    fun setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        signedIn = SignedInApp()
        LoadUserProfileTask().execute(signedIn.app)
        data = signedIn.server.store(ClassesData::class.java)
    }

    @After
    fun tearDown() {
        signedIn.close()
        TimeZone.setDefault(zone)
    }

    @Test
    fun theHomeClubsClassesAreShownPerDay() {
        val club = signedIn.member.homeClubUuid
        // Cancelled in the store before the screen opens, so the later class must not appear in
        // the list.
        data.cancelClass(club, "hiit-later")

        val (screen, page) = openFindAClass()

        // Builds a day header from the class's own start time; with UTC as the default zone, the
        // header and the 08:00-style times do not shift with the machine's zone.
        fun day(classId: String) = DateFormat.format("EEEE, d MMMM", data.find(club, classId)!!.start).toString()
        assertEquals(club, screen.clubUuid)
        // Each day's header comes before that day's classes: yoga and spinning share one day, and
        // pilates opens another.
        assertEquals(listOf(day("yoga-morning"), "08:00 Morning Yoga (Anna Berg)", "12:00 Spinning (Ben Kurz)",
            day("pilates-evening"), "18:00 Pilates (Anna Berg)"), StartHarness.visibleTexts(page))
    }

    @Test
    fun aLaterVisitShowsTheClubLookedAtLast() {
        // Recording a last visited club makes the screen open that club instead of the home club.
        LastVisitClubActivity.setLastVisitClub(signedIn.app, "club-east")
        data.cancelClass("club-east", "spin-noon")

        val (screen, page) = openFindAClass()

        assertEquals("club-east", screen.clubUuid)
        val texts = StartHarness.visibleTexts(page)
        // Index 1 because the first text is the day header.
        assertEquals("08:00 Morning Yoga (Anna Berg)", texts[1])
        assertFalse(texts.any { "Spinning" in it })
    }

    private fun openFindAClass(): Pair<LastVisitClubActivity, View> {
        val screen = StartHarness.open(Features.FIND_A_CLASS.getLaunchActivityIntent(signedIn.app)) as LastVisitClubActivity
        val groupX = screen.supportFragmentManager.findFragmentByTag(GroupXFragment.TAG)!!
        // Takes the resumed child fragment, so the page on screen is read and not one that is
        // merely kept.
        fun page() = groupX.childFragmentManager.fragments.firstOrNull { it.isResumed }?.view
        // Waits for the loaded classes; reading any earlier would find an empty page.
        signedIn.waitUntil { page()?.let { StartHarness.visibleTexts(it).isNotEmpty() } ?: false }
        return screen to page()!!
    }
}
