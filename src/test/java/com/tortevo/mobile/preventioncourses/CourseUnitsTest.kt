/*
 * Walks one course from the courses list through its details, joining, the first unit, the theory
 * pages and the quiz, and checks the server's recorded progress after each step. Screens are
 * chained by opening each activity's next started intent. waitFor polls until a text appears, and
 * texts lays the whole window out first so that lists and pagers have bound their rows.
 * courses.joined maps a member and course id pair to the set of completed module ids. It is empty
 * after joining and grows by one id per completed module.
 */
package com.tortevo.mobile.preventioncourses

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import com.tortevo.mobile.core.util.Features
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
import org.robolectric.shadows.ShadowToast

/**
 * From the courses screen: a course not joined shows its details and is joined there; its first unit
 * opens, its theory is read and its quiz answered, each completing its module on the server; the unit then shows as
 * completed, the next unit opens and the course counts one unit left.
 */
@RunWith(RobolectricTestRunner::class)
class CourseUnitsTest {

    private val signedIn = SignedInApp()
    /**
     * The server's course data is read directly, so the assertions see server state without going
     * through the app.
     */
    private val courses = signedIn.server.store(CoursesArea.CoursesData::class.java)
    /**
     * The key into courses.joined: the signed-in member's uuid paired with the course id.
     */
    private val key = signedIn.member.uuid to "back-fit"

    @After
    fun tearDown() = signedIn.close()

    @Test
    fun aCourseJoinedFromItsDetailsIsLearntModuleByModuleAndTheProgressReachesTheServer() {
        val tabbed = signedIn.open<Activity>(Features.PREVENTION_COURSES.getLaunchActivityIntent(signedIn.app))
        waitFor(tabbed, "Back fit")
        signedIn.tapText(tabbed, "Back fit")
        val details = next(tabbed)
        waitFor(details, "Eight weeks for a strong back.")
        // All the details screen's texts are passed as the failure message, so a mismatch prints
        // them.
        assertTrue(texts(details).toString(), texts(details).containsAll(listOf("2 units", "2 h 40 min", "Equipment", "A mat", "Rules")))

        signedIn.tapText(details, "Join course")
        // Joining closes the details screen and starts the course screen, which next then picks up
        // from the details activity.
        signedIn.waitUntil { details.isFinishing }
        assertEquals(emptySet<String>(), courses.joined[key])
        val course = next(details)
        waitFor(course, "2. Core")
        // dropWhile skips the header texts, and the six texts after it are the two unit rows, each
        // giving name, duration and state.
        assertEquals(listOf("1. Posture", "40 min", "Open", "2. Core", "40 min", "Locked"),
            texts(course).dropWhile { it != "1. Posture" }.take(6))

        signedIn.tapText(course, "1. Posture")
        val unit = next(course)
        waitFor(unit, "Posture quiz")
        signedIn.tapText(unit, "Why posture matters")
        val theory = next(unit)
        waitFor(theory, "Your spine")
        // Next turns the theory page, and the second page's title must appear before the module
        // can be completed.
        signedIn.tapText(theory, "Next")
        waitFor(theory, "Sitting")
        signedIn.tapText(theory, "Complete module")
        signedIn.waitUntil { theory.isFinishing }
        // Finishing the theory reports only the unit's first module.
        assertEquals(setOf("bf-u1-m1"), courses.joined[key])

        signedIn.tapText(unit, "Posture quiz")
        val start = next(unit)
        waitFor(start, "Two questions on what you read.")
        signedIn.tapText(start, "Start quiz")
        val quiz = next(start)
        waitFor(quiz, "How many curves does your spine have?")
        answer(quiz, "One")
        signedIn.tapText(quiz, "Next question")
        // A wrong answer only shows a toast and keeps the question, so the right answer is given
        // on the same screen.
        assertEquals("Not quite: try another answer.", ShadowToast.getTextOfLatestToast())
        answer(quiz, "Three")
        signedIn.tapText(quiz, "Next question")
        waitFor(quiz, "How often should you stand up when sitting?")
        answer(quiz, "Every half hour")
        signedIn.tapText(quiz, "Finish quiz")
        signedIn.waitUntil { quiz.isFinishing }
        assertEquals(setOf("bf-u1-m1", "bf-u1-m2"), courses.joined[key])

        // The unit screen changes after the quiz closes, so each poll lays it out again before
        // checking that its completed label is shown.
        signedIn.waitUntil { relayout(unit); unit.findViewById<View>(R.id.completed_label).isShown }
        waitFor(course, "1 unit left")
        // Once the first unit is completed, the second unit's state changes from Locked to Open.
        assertEquals(listOf("1. Posture", "40 min", "Completed", "2. Core", "40 min", "Open"),
            texts(course).dropWhile { it != "1. Posture" }.take(6))
    }

    /**
     * Takes the intent the given activity last started and opens it, which chains the screens in
     * order.
     */
    private fun next(activity: Activity): Activity = StartHarness.open(shadowOf(activity).nextStartedActivity)

    /**
     * Clicks the shown radio button with exactly this text; first throws if no shown button
     * matches, for example before the question has appeared.
     */
    private fun answer(quiz: Activity, text: String) = StartHarness.views(quiz.window.decorView)
        .filterIsInstance<RadioButton>().first { it.isShown && it.text.toString() == text }.performClick()

    private fun texts(activity: Activity): List<String> {
        relayout(activity)
        return signedIn.texts(activity)
    }

    private fun waitFor(activity: Activity, text: String) = signedIn.waitUntil { text in texts(activity) }

    /** Lays the screen out now, so that its lists and pagers show the rows they hold. */
    private fun relayout(activity: Activity) {
        val root = activity.window.decorView
        // An exact width and a tall exact height let scrolling containers lay out rows that lie
        // far below the top.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
    }
}
