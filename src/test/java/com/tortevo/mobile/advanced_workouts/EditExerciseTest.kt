/*
 * Checks that editing an already logged exercise sends the new values to the server and stores
 * locally the calories the server computed for them. A workout is first submitted through env.api,
 * and the reply is converted with env.historyConverter and written to the history and exercise
 * tables. The edit therefore starts from the same state a synced workout leaves. The stored
 * exercise is then turned back into the list model, given a new duration and passed to
 * AdvancedWorkoutsEditExerciseUseCase.updateExercise.
 */
package com.tortevo.mobile.advanced_workouts

import com.tortevo.mobile.advanced_workouts.client.dto.IntValueAttributeDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitExerciseDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitWorkoutDTO
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseFromDatabaseConverter
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseToDatabaseConverter
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverter
import com.tortevo.mobile.advanced_workouts.history.edit.usecase.AdvancedWorkoutsEditExerciseUseCase
import com.tortevo.mobile.advanced_workouts.history.list.dto.WorkoutHistoryDTO
import com.tortevo.mobile.advanced_workouts.list.converter.ExerciseListUIAttributesConverter
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.core.model.UserProfileMetrics
import com.tortevo.mobile.core.usecases.NetworkInfoUseCase
import com.tortevo.mobile.core.util.SystemUtils
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditExerciseTest {

    private val env = WorkoutsTestEnvironment()

    @After
    fun tearDown() = env.close()

    @Test
    fun editedExerciseIsSentAndKeptWithTheCaloriesComputedForTheNewValues() {
        // The server's reply, not the DTO sent, is what gets stored, so the local rows carry the
        // server's codes and calories; 1800 seconds is the original 30 minutes.
        val stored = env.objectMapper.readValue(env.api.submitWorkout(SubmitWorkoutDTO("UTC", "2026-12-15T07:30:00Z", listOf(
            SubmitExerciseDTO("tortevo", "running", 1, "2026-12-15T07:30:00Z", "UTC",
                SubmitSimpleAttributeDTO(duration = IntValueAttributeDTO("sec", 1800)))
        ))), WorkoutHistoryDTO::class.java)
        val history = env.historyConverter.convert(listOf(stored)).single()
        // Both writes happen before the use case is built, so the exercise it edits is already on
        // the device.
        env.database.workoutsHistory().insertOrUpdateAll(listOf(history.history))
        env.database.workoutLibraries().insertOrUpdateAll(history.completedExercises)
        val systemUtils = SystemUtils(env.context)
        val toDatabase = AdvancedWorkoutsExerciseToDatabaseConverter(env.objectMapper, ExerciseListUIAttributesConverter())
        val useCase = AdvancedWorkoutsEditExerciseUseCase(
            env.api, ExercisesToSubmitExercisesDTOConverter(systemUtils, UserProfileMetrics(UserProfileMetrics.METRIC)),
            env.database.workoutLibraries(), toDatabase, systemUtils, NetworkInfoUseCase(env.context), MainScope()
        )
        val running = AdvancedWorkoutsExerciseFromDatabaseConverter(env.objectMapper)
            .convert(history.completedExercises.single())
        // Replacing the attribute list rather than adding to it leaves duration_min as the only
        // value, now 60 minutes instead of 30.
        running.attributes = arrayListOf(SimpleAttributeDTO(code = "duration_min", value = "60"))

        // The lambda's argument is handed to updateExercise as its callback; the assertions below
        // rely on env.awaitUseCase returning only once the update is done.
        env.awaitUseCase<Unit> { useCase.updateExercise(running, it) }

        // an hour of running (MET 9.8) for 75 kg
        assertEquals(735, env.database.workoutLibraries().getExercises().single().calories)
        // The 735 above is 9.8 MET × 75 kg × 1 hour; on the server the first exercise's duration
        // must be in seconds, 60 × 60 = 3600.
        val onServer = env.serverData.workoutsOf(WorkoutsTestEnvironment.USER).values.single()
        assertEquals(3600, onServer.path("exercises").get(0).path("attributes").path("duration").path("value").asInt())
    }
}
