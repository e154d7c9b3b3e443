/*
 * Calls the app's CoursesApi from the application's component directly against the test server,
 * with no screen involved. The tests check the returned values: the course list with its units and
 * modules, the unit statuses as modules are completed, and the removal of progress when a course
 * is left. failure runs a call that is expected to be rejected and returns the TortevoException it
 * throws, so its httpCode can be compared. A call that succeeds fails the test.
 */
package com.tortevo.mobile.preventioncourses

import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.preventioncourses.client.CoursesApi
import com.tortevo.mobile.preventioncourses.model.ProgressStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The courses listed, a course joined and its modules completed unit by unit, and the course left,
 * through the app's CoursesApi (its graph's CoursesClient) against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class CoursesTest {

    private val signedIn = SignedInApp()
    private val server = signedIn.server
    private lateinit var api: CoursesApi

    @Before
    fun setUp() {
        api = TortevoApplication.getComponent().coursesApi()
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun theCoursesAreListedWithTheirUnitsAndModules() {
        val courses = api.getCourses()
        assertEquals(listOf("Back fit", "Stress less"), courses.map { it.name })
        val backFit = courses.first()
        assertEquals(2, backFit.numberOfUnits)
        assertEquals("HTML", backFit.rules?.contentType)
        // The course has not been joined, so its completed-unit count is null rather than zero.
        assertNull(backFit.numberOfCompletedUnits)

        assertEquals(listOf("Posture", "Core"), api.getUnits("back-fit").map { it.name })
        assertEquals(listOf("THEORY", "QUIZ"), api.getModules("back-fit", "bf-u1").map { it.type })
    }

    @Test
    fun joiningACourseOpensItsFirstUnitAndCompletingItsModulesOpensTheNext() {
        val joined = api.joinCourse("back-fit")
        // Joining unlocks only the first unit, and the second stays locked.
        assertEquals(listOf(ProgressStatus.UNLOCKED, ProgressStatus.LOCKED), joined.unitProgresses.map { it.status })

        // A module of the still locked second unit is refused with 409.
        assertEquals(409, failure { api.completeModule("bf-u2-m1", "Europe/Berlin") }.httpCode)
        val halfway = api.completeModule("bf-u1-m1", "Europe/Berlin")
        // One of the unit's two modules done puts the unit in progress.
        assertEquals(ProgressStatus.IN_PROGRESS, halfway.unitProgresses[0].status)
        // The second module completes the unit, which unlocks the next one.
        val unitDone = api.completeModule("bf-u1-m2", "Europe/Berlin")

        assertEquals(1, unitDone.numberOfCompletedUnits)
        assertEquals(listOf(ProgressStatus.COMPLETED, ProgressStatus.UNLOCKED), unitDone.unitProgresses.map { it.status })
        // The course list reports the same count.
        assertEquals(1, api.getCourses().first().numberOfCompletedUnits)
    }

    @Test
    fun leavingACourseDropsTheMembersProgress() {
        api.joinCourse("stress-less")
        api.completeModule("sl-u1-m1", "UTC")

        api.leaveCourse("stress-less")

        // After leaving, the progress is not found, and leaving a second time is also answered
        // with 404.
        assertEquals(404, failure { api.getProgress("stress-less", "UTC") }.httpCode)
        // The course is still listed, but like a course never joined it has a null count.
        assertNull(api.getCourses().first { it.id == "stress-less" }.numberOfCompletedUnits)
        assertEquals(404, failure { api.leaveCourse("stress-less") }.httpCode)
    }

    private fun failure(call: () -> Unit): TortevoException =
        try {
            call()
            // AssertionError is not a TortevoException, so the catch below lets it through and the
            // test fails.
            throw AssertionError("the server accepted the call")
        } catch (e: TortevoException) {
            e
        }
}
