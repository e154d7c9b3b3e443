/*
 * Checks the offline path for saving a workout template. TrainingPlanOfflineDetailsUseCase stores
 * the plan under a temporary code and enqueues a SubmitTrainingPlanWorker job; running that worker
 * creates the plan on the server and re-keys the local copy to the server's code. The use case
 * gets real DAOs and converters, plus a localisation that answers English while every other call
 * goes to a Fake. Order matters: the local row and the enqueued job are checked before the worker
 * runs, and the server copy and re-keyed rows after it.
 */
package com.tortevo.mobile.advanced_workouts

import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseFromDatabaseConverter
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseToDatabaseConverter
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverter
import com.tortevo.mobile.advanced_workouts.list.converter.ExerciseListUIAttributesConverter
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.training_plans.details.usecases.SubmitTrainingPlanWorker
import com.tortevo.mobile.advanced_workouts.training_plans.details.usecases.TrainingPlanOfflineDetailsUseCase
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlan
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises
import com.tortevo.mobile.core.model.UserProfileMetrics
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import java.util.Locale
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TemplateOfflineSyncTest {

    private val env = WorkoutsTestEnvironment()

    @After
    fun tearDown() = env.close()

    @Test
    fun templateSavedOfflineIsCreatedOnTheServerByTheWorkerAndKeptUnderTheServersCode() {
        val systemUtils = SystemUtils(env.context)
        // Delegating to fake<ILocalisationUseCase>() means any method other than getLocale just
        // records the call and returns false, 0, 0L or null.
        val english = object : ILocalisationUseCase by fake<ILocalisationUseCase>().instance {
            override fun getLocale(): Locale = Locale.ENGLISH
        }
        val useCase = TrainingPlanOfflineDetailsUseCase(
            env.database.trainingPlans(), env.database.trainingPlansSyncInfoDao(), env.database.workoutLibraries(),
            ExercisesToSubmitExercisesDTOConverter(systemUtils, UserProfileMetrics(UserProfileMetrics.METRIC)),
            AdvancedWorkoutsExerciseToDatabaseConverter(env.objectMapper, ExerciseListUIAttributesConverter()),
            english, MainScope(), AdvancedWorkoutsExerciseFromDatabaseConverter(env.objectMapper), env.objectMapper
        )
        val yoga = AdvancedWorkoutsExercise(
            uniqueCode = "tortevo_yoga", code = "yoga", libraryCode = "tortevo", label = "Yoga",
            attributes = arrayListOf(SimpleAttributeDTO(code = "duration_min", value = "45")),
            createdAt = 0, completedAt = "", timezone = "UTC"
        )
        // createdAt "100" becomes the temporary code tmp_100, which also names the unique work
        // checked below.
        val template = TrainingPlanWithExercises(TrainingPlan(label = "Morning stretch", createdAt = "100"), listOf(yoga))

        env.awaitUseCase<Unit> { useCase.createTrainingPlan(template, it) }

        val local = env.database.trainingPlans().getAllTrainingPlansWithExercises().single()
        assertEquals("tmp_100", local.trainingPlan.code)
        assertEquals("Yoga", local.exercises.single().label)
        // The unique work is named SubmitTrainingPlanWorker_ plus the local code; it must still be
        // ENQUEUED, not yet run, after createTrainingPlan returns.
        val work = WorkManager.getInstance(env.context).getWorkInfosForUniqueWork("SubmitTrainingPlanWorker_tmp_100").get()
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)

        // PLAN_CODE carries the temporary code tmp_100, the same code the unique work was named
        // with.
        env.runWorker(SubmitTrainingPlanWorker::class.java,
            Data.Builder().putString(SubmitTrainingPlanWorker.PLAN_CODE, "tmp_100").build())

        val onServer = env.serverData.templatesOf(WorkoutsTestEnvironment.USER).values.single()
        assertEquals("Morning stretch", onServer.path("label").asText())
        // single() also proves no plan is left under tmp_100: the one local plan must now carry
        // the server's code, and its exercise must point to that code.
        val kept = env.database.trainingPlans().getAllTrainingPlansWithExercises().single()
        assertEquals(onServer.path("code").asText(), kept.trainingPlan.code)
        assertTrue(kept.exercises.single().trainingPlanCode == kept.trainingPlan.code)
    }
}
