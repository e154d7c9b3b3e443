package com.tortevo.mobile.advanced_workouts.finish

import android.view.View
import androidx.work.impl.WorkManagerImpl
import com.bumptech.glide.request.target.ViewTarget
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.WorkoutsApp.Companion.exercise
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.workouts.WorkoutsData
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * As the start runs the app (not as a unit test): the app sets WorkManager up with its own worker
 * factory, and WorkManager sends a finished workout by itself.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutSyncStartTest {

    @Test
    fun theAppsOwnWorkManagerSendsAFinishedWorkout() {
        SignedInApp().features("""{"id": "advancedWorkouts", "type": "advancedWorkouts", "group": "DashboardTab1", "order": 50, "span": 2}""").use { member ->
            val server = member.server.store(WorkoutsData::class.java)
            StartHarness.open(AdvancedWorkoutsFinishActivity.createIntent(member.app,
                listOf(exercise("push_up", "Push-up", "reps", "20")), null, false, System.currentTimeMillis()))
                .findViewById<View>(R.id.finish_button).performClick()

            StartHarness.waitUntil { server.workoutsOf(member.member.uuid).isNotEmpty() }
            assertEquals("Push-up", server.workoutsOf(member.member.uuid).values.single().path("exercises")[0].path("name").asText())
        }
    }

    companion object {
        /** The app answers it runs as the start (ApplicationModule); what earlier tests left in these statics goes. */
        @JvmStatic
        @BeforeClass
        fun asTheStart() {
            System.setProperty("tortevo.unitTest", "false")
            forget()
        }

        @JvmStatic
        @AfterClass
        fun asATest() {
            System.setProperty("tortevo.unitTest", "true")
            forget()
        }

        private fun forget() {
            WorkManagerImpl.setDelegate(null)
            WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
            ViewTarget::class.java.getDeclaredField("isTagUsedAtLeastOnce").apply { isAccessible = true }.set(null, false)
        }
    }
}
