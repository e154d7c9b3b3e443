/*
 * Checks that finishing a workout offline saves it to history at once under a temporary code, and
 * that SubmitWorkoutWorker later sends it and replaces the local copy with the server's.
 * AdvancedWorkoutSubmitOfflineUseCase is built with real converters, DAOs and the sync info DAO.
 * The test checks the saved row and the enqueued unique work before running the worker by hand
 * through env.runWorker.
 */
package com.tortevo.mobile.advanced_workouts

import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseToDatabaseConverter
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverter
import com.tortevo.mobile.advanced_workouts.finish.usecase.AdvancedWorkoutSubmitOfflineUseCase
import com.tortevo.mobile.advanced_workouts.finish.usecase.SubmitWorkoutWorker
import com.tortevo.mobile.advanced_workouts.list.converter.ExerciseListUIAttributesConverter
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.core.model.UserProfileMetrics
import com.tortevo.mobile.core.util.SystemUtils
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorkoutFinishOfflineTest {

    private val env = WorkoutsTestEnvironment()

    @After
    fun tearDown() = env.close()

    @Test
    fun finishedWorkoutIsSavedAtOnceAndTheSyncWorkerSendsIt() {
        val systemUtils = SystemUtils(env.context)
        val useCase = AdvancedWorkoutSubmitOfflineUseCase(
            ExercisesToSubmitExercisesDTOConverter(systemUtils, UserProfileMetrics(UserProfileMetrics.METRIC)),
            env.database.workoutLibraries(),
            env.database.workoutsHistory(),
            AdvancedWorkoutsExerciseToDatabaseConverter(env.objectMapper, ExerciseListUIAttributesConverter()),
            MainScope(),
            systemUtils,
            env.database.advancedWorkoutsSyncInfoDao(),
            env.objectMapper
        )
        // The single checked exercise is 30 minutes of running, which the server later turns into
        // 368 kcal and 36 points.
        val running = AdvancedWorkoutsExercise(
            uniqueCode = "tortevo_running", code = "running", libraryCode = "tortevo", label = "Running",
            attributes = arrayListOf(SimpleAttributeDTO(code = "duration_min", value = "30")),
            isChecked = true, createdAt = 0, completedAt = "", timezone = "UTC"
        )

        env.awaitUseCase<Unit> { useCase.submitWorkoutWhenOnline(0, listOf(running), System.currentTimeMillis(), false, it) }

        val saved = env.database.workoutsHistory().getAllHistory().single()
        val localCode = saved.history.code
        // A code starting with tmp_ marks a row not yet on the server; the same code names the
        // unique work checked below.
        assertTrue(localCode.startsWith("tmp_"))
        assertEquals("Running", saved.completedExercises.single().label)
        val work = WorkManager.getInstance(env.context).getWorkInfosForUniqueWork("SubmitWorkoutWorker_$localCode").get()
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)

        // WORKOUT_CODE_TO_SUBMIT carries the local tmp_ code the work was enqueued for.
        env.runWorker(SubmitWorkoutWorker::class.java,
            Data.Builder().putString(SubmitWorkoutWorker.WORKOUT_CODE_TO_SUBMIT, localCode).build())

        val synced = env.database.workoutsHistory().getAllHistory().single()
        // There is still exactly one history row after the worker, now under a server code, so the
        // offline copy was replaced rather than duplicated.
        assertTrue(!synced.history.code.startsWith("tmp_"))
        // 30 minutes of running (MET 9.8) for 75 kg, as the server computes it
        assertEquals(368, synced.completedExercises.single().calories)
        // 9.8 × 75 × 0.5 = 367.5 kcal, shown rounded as 368; 36 points is 367.5 at one point per
        // full 10 kcal.
        assertEquals(36, synced.completedExercises.single().activityPoints)
    }
}
