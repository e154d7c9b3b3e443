/*
 * Drives AdvancedWorkoutsFinishPresenter through the finish screen's flows: showing the server's
 * calories and points, finishing a workout into history, and naming a template. The presenter gets
 * real use cases, converters and DAOs over env's database and API. Navigation, the view and the
 * services the tests do not inspect are Fakes whose calls are recorded, and the data adapter keeps
 * every value the presenter sets in shown. Tests call setView first, then act and poll with
 * waitFor until a recorded call or shown value appears, since the results checked are not there
 * when the presenter call returns.
 */
package com.tortevo.mobile.advanced_workouts

import android.app.Activity
import com.tortevo.mobile.adoption_reporting.usecase.IAdoptionReportingUseCase
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseFromDatabaseConverter
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseToDatabaseConverter
import com.tortevo.mobile.advanced_workouts.finish.adapter.AdvancedWorkoutsFinishDataAdapter
import com.tortevo.mobile.advanced_workouts.finish.adapter.IAdvancedWorkoutsFinishDataAdapter
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverter
import com.tortevo.mobile.advanced_workouts.finish.interactor.TemplateInteractor
import com.tortevo.mobile.advanced_workouts.finish.navigation.IAdvancedWorkoutsFinishNavigation
import com.tortevo.mobile.advanced_workouts.finish.presenter.AdvancedWorkoutsFinishPresenter
import com.tortevo.mobile.advanced_workouts.finish.presenter.AdvancedWorkoutsFinishPresenterArguments
import com.tortevo.mobile.advanced_workouts.finish.usecase.AdvancedWorkoutSubmitOfflineUseCase
import com.tortevo.mobile.advanced_workouts.finish.usecase.AdvancedWorkoutsFinishUseCase
import com.tortevo.mobile.advanced_workouts.finish.view.IAdvancedWorkoutsFinishView
import com.tortevo.mobile.advanced_workouts.list.converter.ExerciseListUIAttributesConverter
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.usecases.AdvancedWorkoutsUserInteractionUseCase
import com.tortevo.mobile.advanced_workouts.training_plans.details.usecases.TrainingPlanDetailsUseCase
import com.tortevo.mobile.advanced_workouts.training_plans.details.usecases.TrainingPlanOfflineDetailsUseCase
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.model.UserProfileMetrics
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.usecases.NetworkInfoUseCase
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import java.util.Locale
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorkoutFinishPresenterTest {

    private val env = WorkoutsTestEnvironment()
    private val systemUtils = SystemUtils(env.context)
    /**
     * Navigation and view are Fakes, so tests can count calls by method name, such as goToHistory
     * or showIncorrectTemplateLabel.
     */
    private val navigation = fake<IAdvancedWorkoutsFinishNavigation>()
    private val view = fake<IAdvancedWorkoutsFinishView>()
    /**
     * Holds every Arguments the presenter passes to setData, oldest first; getData answers with
     * the last one, or null before the first setData.
     */
    private val shown = mutableListOf<AdvancedWorkoutsFinishDataAdapter.Arguments>()
    private val dataAdapter = object : IAdvancedWorkoutsFinishDataAdapter {
        override fun getData() = shown.lastOrNull()
        override fun setData(data: AdvancedWorkoutsFinishDataAdapter.Arguments) { shown += data }
    }

    @After
    fun tearDown() = env.close()

    /**
     * Builds a new presenter with fresh converters and use cases on each call; trainingPlanCode is
     * null unless a test passes one.
     */
    private fun presenter(exercises: List<AdvancedWorkoutsExercise>, trainingPlanCode: String? = null): AdvancedWorkoutsFinishPresenter {
        val toSubmit = ExercisesToSubmitExercisesDTOConverter(systemUtils, UserProfileMetrics(UserProfileMetrics.METRIC))
        val toDatabase = AdvancedWorkoutsExerciseToDatabaseConverter(env.objectMapper, ExerciseListUIAttributesConverter())
        val fromDatabase = AdvancedWorkoutsExerciseFromDatabaseConverter(env.objectMapper)
        val db = env.database
        // Only getLocale is answered, with English; other ILocalisationUseCase methods fall
        // through to the Fake and return false, 0 or null.
        val localisation = fake<ILocalisationUseCase>()
        val english = object : ILocalisationUseCase by localisation.instance {
            override fun getLocale(): Locale = Locale.ENGLISH
        }
        // TemplateInteractor gets both the online and the offline template use cases, over the
        // same trainingPlans and workoutLibraries tables.
        val templates = TemplateInteractor(
            TrainingPlanDetailsUseCase(env.api, toSubmit, english, NetworkInfoUseCase(env.context), db.trainingPlans(),
                db.workoutLibraries(), toDatabase, fromDatabase, systemUtils, env.objectMapper, MainScope()),
            TrainingPlanOfflineDetailsUseCase(db.trainingPlans(), db.trainingPlansSyncInfoDao(), db.workoutLibraries(),
                toSubmit, toDatabase, english, MainScope(), fromDatabase, env.objectMapper),
            systemUtils
        )
        return AdvancedWorkoutsFinishPresenter(
            AdvancedWorkoutsFinishPresenterArguments(exercises, System.currentTimeMillis(), trainingPlanCode),
            navigation.instance,
            dataAdapter,
            AdvancedWorkoutsFinishUseCase(env.api, toSubmit, db.trainingPlans(), db.workoutLibraries(), fromDatabase,
                NetworkInfoUseCase(env.context), MainScope()),
            fake<Progressing>().instance,
            NetworkingErrorView(Robolectric.buildActivity(Activity::class.java).setup().get()),
            systemUtils,
            fake<AnalyticsTracker>().instance,
            AdvancedWorkoutsUserInteractionUseCase(db.workoutExerciseUserInteractionStatusDAO(), systemUtils, MainScope()),
            AdvancedWorkoutSubmitOfflineUseCase(toSubmit, db.workoutLibraries(), db.workoutsHistory(), toDatabase,
                MainScope(), systemUtils, db.advancedWorkoutsSyncInfoDao(), env.objectMapper),
            templates,
            fake<IAdoptionReportingUseCase>().instance,
            fake<IFeaturesRepository>().instance,
            fake<IPreference<Boolean>>().instance
        )
    }

    /**
     * Builds a checked exercise from the tortevo library, whose uniqueCode is tortevo_ plus code
     * and which carries exactly one attribute.
     */
    private fun exercise(code: String, label: String, attribute: SimpleAttributeDTO) = AdvancedWorkoutsExercise(
        uniqueCode = "tortevo_$code", code = code, libraryCode = "tortevo", label = label,
        attributes = arrayListOf(attribute), isChecked = true, createdAt = 0, completedAt = "", timezone = "UTC"
    )

    /**
     * 30 minutes of running and 40 push-ups; the tests expect 378 kcal and 37 points from these
     * two.
     */
    private val workout = listOf(
        exercise("running", "Running", SimpleAttributeDTO(code = "duration_min", value = "30")),
        exercise("push_up", "Push-up", SimpleAttributeDTO(code = "reps", value = "40"))
    )

    /**
     * Polls through env.idleUntil until condition holds.
     */
    private fun waitFor(condition: () -> Boolean) = env.idleUntil(condition)

    @Test
    fun finishingShowsTheServersCaloriesAndPointsAndSavesTheWorkoutForTheHistory() {
        val presenter = presenter(workout)
        presenter.setView(view.instance)
        // The wait ends at the first shown value whose calories are set.
        waitFor { shown.lastOrNull()?.calories != null }

        // running 30 min (9.8 MET) 368 kcal + 40 push-ups at 3 s each (3.8 MET) 10 kcal, for 75 kg
        assertEquals(378, shown.last().calories)
        // Running gives 367.5 kcal and push-ups give 3.8 × 75 × 2/60 = 9.5 kcal (40 × 3 s = 2
        // minutes), 377 kcal in all, which gives 37 at one point per full 10 kcal. The rounded 368
        // + 10 make the 378 above.
        assertEquals(37, shown.last().activityPoints)

        presenter.onFinishWorkout()
        // A goToHistory call recorded on the navigation Fake is taken as the end of the finish
        // flow.
        waitFor { navigation.called("goToHistory").isNotEmpty() }

        val saved = env.database.workoutsHistory().getAllHistory().single()
        assertEquals(setOf("Running", "Push-up"), saved.completedExercises.map { it.label }.toSet())
        // Calories saved per exercise must add up to the same 378 that was shown.
        assertEquals(378, saved.completedExercises.sumOf { it.calories })
    }

    @Test
    fun aTemplateWorkoutWhoseTemplateIsNotOnTheDeviceIsSavedWhenFinished() {
        // No plan with this code is written to the database here, so finishing must succeed
        // without finding the template on the device.
        val presenter = presenter(workout, trainingPlanCode = "tp_not_on_device")
        presenter.setView(view.instance)

        presenter.onFinishWorkout()
        waitFor { navigation.called("goToHistory").isNotEmpty() }

        val saved = env.database.workoutsHistory().getAllHistory().single()
        assertEquals(setOf("Running", "Push-up"), saved.completedExercises.map { it.label }.toSet())
    }

    @Test
    fun templateLabelOver40CharactersIsRefusedAndAGoodOneIsSaved() {
        val presenter = presenter(workout)
        presenter.setView(view.instance)

        // 41 characters is one over the limit of 40, and the empty label below is refused too;
        // each refusal adds one recorded showIncorrectTemplateLabel call, so the count goes 1 then
        // 2.
        presenter.onTemplateLabelChosen("x".repeat(41))
        assertEquals(1, view.called("showIncorrectTemplateLabel").size)
        presenter.onTemplateLabelChosen("")
        assertEquals(2, view.called("showIncorrectTemplateLabel").size)

        presenter.onTemplateLabelChosen("Leg day")
        // This message means the template took the online path, so both the server and the local
        // table must hold it.
        waitFor { view.called("showTemplateCreatedOnlineMessage").isNotEmpty() }

        val serverTemplate = env.serverData.templatesOf(WorkoutsTestEnvironment.USER).values.single()
        assertEquals("Leg day", serverTemplate.path("label").asText())
        val kept = env.database.trainingPlans().getAllTrainingPlansWithExercises().single()
        assertEquals("Leg day", kept.trainingPlan.label)
        // A template saved from a finished workout gets group type user_own, and both exercises
        // must be linked to the plan's code.
        assertEquals("user_own", kept.trainingPlan.groupType)
        assertEquals(2, kept.exercises.size)
        assertTrue(kept.exercises.all { it.trainingPlanCode == kept.trainingPlan.code })
    }
}
