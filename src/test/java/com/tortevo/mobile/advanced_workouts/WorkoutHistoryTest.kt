/*
 * Checks a week of workout history. Workouts stored on the server are loaded for a time range,
 * shown with the server's calories, and removed both online and offline. storeOnServer submits a
 * one-exercise squat workout through env.api. weekShown first loads the range into the database
 * with loadHistoryBetween, then takes the first list subscribeOnHistoryBetween hands back. The
 * offline test removes through AdvancedWorkoutsRemoveOfflineUseCase, then runs UpdateWorkoutWorker
 * by hand to carry the deletion to the server.
 */
package com.tortevo.mobile.advanced_workouts

import androidx.work.Data
import com.tortevo.mobile.advanced_workouts.client.dto.IntValueAttributeDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitExerciseDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitWorkoutDTO
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseFromDatabaseConverter
import com.tortevo.mobile.advanced_workouts.details.usecase.UpdateWorkoutWorker
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverter
import com.tortevo.mobile.advanced_workouts.history.list.model.HistoryWithExercises
import com.tortevo.mobile.advanced_workouts.history.list.usecases.AdvancedWorkoutsHistoryListUseCase
import com.tortevo.mobile.advanced_workouts.history.list.usecases.AdvancedWorkoutsRemoveOfflineUseCase
import com.tortevo.mobile.advanced_workouts.history.list.usecases.LoadHistoryResult
import com.tortevo.mobile.core.model.UserProfileMetrics
import com.tortevo.mobile.core.usecases.NetworkInfoUseCase
import com.tortevo.mobile.core.util.SystemUtils
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorkoutHistoryTest {

    private val env = WorkoutsTestEnvironment()
    /**
     * One use case serves all tests over the whole database, so loading and removing work on the
     * same tables.
     */
    private val useCase = AdvancedWorkoutsHistoryListUseCase(
        env.api, env.database, env.historyConverter,
        NetworkInfoUseCase(env.context), MainScope()
    )

    @After
    fun tearDown() = env.close()

    /**
     * completedAt is used for both the workout and its exercise, so the workout falls in whichever
     * range contains that time; the squat has 100 reps.
     */
    private fun storeOnServer(completedAt: String) {
        env.api.submitWorkout(SubmitWorkoutDTO("UTC", completedAt, listOf(
            SubmitExerciseDTO("tortevo", "squat", 1, completedAt, "UTC",
                SubmitSimpleAttributeDTO(reps = IntValueAttributeDTO("unit", 100)))
        )))
    }

    private fun weekShown(): List<HistoryWithExercises> {
        // Loading comes first so the subscription reads rows already fetched from the server.
        env.awaitUseCase<LoadHistoryResult> { useCase.loadHistoryBetween(FROM, TO, it) }
        return env.firstValue { useCase.subscribeOnHistoryBetween(FROM, TO, it) }
    }

    @Test
    fun weekShowsTheWorkoutsOfThatWeekAndDeletingOneRemovesItEverywhere() {
        // The first workout lies inside FROM..TO and the second two weeks earlier, outside it, so
        // only one is shown.
        storeOnServer("2026-12-15T07:30:00Z")
        storeOnServer("2026-12-01T07:30:00Z")

        val week = weekShown()

        assertEquals(1, week.size)
        // 100 reps at 3 s each is 5 minutes, and 5 × 75 × 5/60 = 31.25 kcal, asserted below as 31.
        val squat = week.single().completedExercises.single()
        assertEquals("Squat", squat.label)
        // 100 repetitions at 3 s each of a MET 5 exercise for 75 kg
        assertEquals(31, squat.calories)

        env.awaitUseCase<Unit> { useCase.removeExercises(listOf(squat), it) }

        assertTrue(env.database.workoutsHistory().getAllHistory().isEmpty())
        // Two workouts were stored; one left means only the removed one was deleted on the server,
        // and the workout outside the week survived.
        assertEquals(1, env.serverData.workoutsOf(WorkoutsTestEnvironment.USER).size)
    }

    @Test
    fun workoutDeletedOfflineIsDeletedOnTheServerByTheUpdateWorker() {
        storeOnServer("2026-12-15T07:30:00Z")
        val squat = weekShown().single().completedExercises.single()
        val systemUtils = SystemUtils(env.context)
        // The assertions below show this use case changes only the device's tables; the server
        // copy stays until the worker runs.
        val offline = AdvancedWorkoutsRemoveOfflineUseCase(
            env.database.advancedWorkoutsSyncInfoDao(), env.database.workoutLibraries(), env.database.workoutsHistory(),
            AdvancedWorkoutsExerciseFromDatabaseConverter(env.objectMapper),
            ExercisesToSubmitExercisesDTOConverter(systemUtils, UserProfileMetrics(UserProfileMetrics.METRIC)),
            MainScope(), env.objectMapper, systemUtils
        )

        env.awaitUseCase<Unit> { offline.removeExercises(listOf(squat), it) }

        assertTrue(env.database.workoutsHistory().getAllHistory().isEmpty())
        assertFalse(env.serverData.workoutsOf(WorkoutsTestEnvironment.USER).isEmpty())

        // WORKOUT_CODE is the removed exercise's historyCode, the workout the worker deletes on
        // the server.
        env.runWorker(UpdateWorkoutWorker::class.java,
            Data.Builder().putString(UpdateWorkoutWorker.WORKOUT_CODE, squat.historyCode).build())

        assertTrue(env.serverData.workoutsOf(WorkoutsTestEnvironment.USER).isEmpty())
    }

    companion object {
        /**
         * The range is given as ISO-8601 UTC instants; storeOnServer's first time lies inside it
         * and its second does not.
         */
        const val FROM = "2026-12-14T00:00:00Z"
        const val TO = "2026-12-20T23:59:59Z"
    }
}
