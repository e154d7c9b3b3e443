/*
 * Checks SubmitWorkoutWorker against seeded sync state. A workout saved offline is represented by
 * an AdvancedWorkoutSyncInfo row that holds the serialized SubmitWorkoutDTO under a tmp_ code,
 * together with its unique work name. With the server up, the worker submits the workout, deletes
 * the sync row and replaces the local history with the server's copy. With the server closed, it
 * asks for a retry and keeps the row for the next attempt.
 */
package com.tortevo.mobile.advanced_workouts

import androidx.work.Data
import androidx.work.ListenableWorker
import com.tortevo.mobile.advanced_workouts.client.dto.IntValueAttributeDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitExerciseDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitWorkoutDTO
import com.tortevo.mobile.advanced_workouts.db.model.AdvancedWorkoutSyncInfo
import com.tortevo.mobile.advanced_workouts.finish.usecase.SubmitWorkoutWorker
import com.tortevo.mobile.advanced_workouts.history.list.dto.WorkoutHistoryItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorkoutsSyncWorkersTest {

    private val env = WorkoutsTestEnvironment()

    @After
    fun tearDown() = env.close()

    @Test
    fun submitWorkerSendsTheWorkoutSavedOfflineAndKeepsTheServersCopy() {
        val running = SubmitExerciseDTO(
            libraryCode = "tortevo", exerciseCode = "running", exerciseVersion = 1,
            completedAt = "2026-12-18T08:00:00Z", timezone = "UTC",
            attribute = SubmitSimpleAttributeDTO(duration = IntValueAttributeDTO("sec", 1800))
        )
        val dto = SubmitWorkoutDTO("UTC", "2026-12-18T08:00:00Z", listOf(running))
        // The DTO is stored as JSON under tmp_1, the code the worker is given below.
        env.database.advancedWorkoutsSyncInfoDao().save(
            AdvancedWorkoutSyncInfo("tmp_1", env.objectMapper.writeValueAsString(dto), "SubmitWorkoutWorker_tmp_1", 0)
        )
        // Seeds the history row saved offline under tmp_1, so the test can check it is replaced
        // rather than duplicated.
        env.database.workoutsHistory().insertOrUpdateAll(
            listOf(WorkoutHistoryItem("tmp_1", "x", "x", "2026-12-18T08:00:00Z", "UTC", "2026-12-18T08:00:00Z"))
        )

        val result = env.runWorker(
            SubmitWorkoutWorker::class.java,
            Data.Builder().putString(SubmitWorkoutWorker.WORKOUT_CODE_TO_SUBMIT, "tmp_1").build()
        )

        assertEquals(ListenableWorker.Result.success(), result)
        // With success returned, the sync row for tmp_1 must be gone.
        assertNull(env.database.advancedWorkoutsSyncInfoDao().getWorkoutSyncInfoBy("tmp_1"))
        val history = env.database.workoutsHistory().getAllHistory()
        assertEquals(1, history.size)
        val exercise = history[0].completedExercises.single()
        // 30 minutes of running (MET 9.8) for 75 kg: 9.8 * 75 * 0.5 = 367.5 kcal, one point per 10 kcal
        assertEquals(368, exercise.calories)
        assertEquals(36, exercise.activityPoints)
        // The remaining history row's code is a key among the server's workouts, so the local copy
        // is the server's.
        assertTrue(env.serverData.workoutsOf(WorkoutsTestEnvironment.USER).containsKey(history[0].history.code))
    }

    @Test
    fun submitWorkerRetriesWhenTheServerCannotBeReached() {
        val dto = SubmitWorkoutDTO("UTC", "2026-12-18T08:00:00Z", listOf(
            SubmitExerciseDTO("tortevo", "push_up", 1, "2026-12-18T08:00:00Z", "UTC",
                SubmitSimpleAttributeDTO(reps = IntValueAttributeDTO("unit", 20)))
        ))
        env.database.advancedWorkoutsSyncInfoDao().save(
            AdvancedWorkoutSyncInfo("tmp_2", env.objectMapper.writeValueAsString(dto), "SubmitWorkoutWorker_tmp_2", 0)
        )
        // Closing the server makes the worker's API call fail, the case it must answer with retry.
        env.server.close()

        val result = env.runWorker(
            SubmitWorkoutWorker::class.java,
            Data.Builder().putString(SubmitWorkoutWorker.WORKOUT_CODE_TO_SUBMIT, "tmp_2").build()
        )

        assertEquals(ListenableWorker.Result.retry(), result)
        // After retry the sync row must still be there, because the next run reads the workout
        // from it.
        assertTrue(env.database.advancedWorkoutsSyncInfoDao().getWorkoutSyncInfoBy("tmp_2") != null)
    }
}
