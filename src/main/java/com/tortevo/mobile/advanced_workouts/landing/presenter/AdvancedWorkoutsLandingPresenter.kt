package com.tortevo.mobile.advanced_workouts.landing.presenter

import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanDTO
import com.tortevo.mobile.advanced_workouts.history.list.converter.WorkoutHistoryDatabaseConverter
import com.tortevo.mobile.advanced_workouts.history.list.dto.WorkoutHistoryDTO
import com.tortevo.mobile.advanced_workouts.landing.adapter.AdvancedWorkoutsLandingDataAdapterArguments
import com.tortevo.mobile.advanced_workouts.landing.adapter.IAdvancedWorkoutsLandingDataAdapter
import com.tortevo.mobile.advanced_workouts.landing.view.AdvancedWorkoutsLandingView
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlan
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseFromDatabaseConverter
import com.tortevo.mobile.advanced_workouts.landing.listeners.IAdvancedQuickActionsAdapterActionsListener
import com.tortevo.mobile.advanced_workouts.landing.listeners.IAdvancedTemplatesAdapterActionsListener
import com.tortevo.mobile.advanced_workouts.landing.navigation.IAdvancedWorkoutsLandingNavigation
import com.tortevo.mobile.advanced_workouts.landing.viewmodel.QuickActionsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/** The workouts landing: the member's, the brand's and the trainers' templates from the server, and the quick actions. */
class AdvancedWorkoutsLandingPresenter(
    private val api: AdvancedWorkoutsApi,
    private val converter: WorkoutHistoryDatabaseConverter,
    private val dataAdapter: IAdvancedWorkoutsLandingDataAdapter,
    private val navigation: IAdvancedWorkoutsLandingNavigation,
    objectMapper: ObjectMapper,
    private val scope: CoroutineScope
) : BasePresenter<AdvancedWorkoutsLandingView>(), IAdvancedTemplatesAdapterActionsListener,
    IAdvancedQuickActionsAdapterActionsListener {

    private val fromDatabase = AdvancedWorkoutsExerciseFromDatabaseConverter(objectMapper)

    /** A template is tracked with its exercises. */
    override fun onTemplateClicked(template: TrainingPlanWithExercisesDatabase) =
        navigation.goToTrack(template.exercises.map { fromDatabase.convert(it) }, template.trainingPlan.code)

    /** Quick actions open other screens (X-Capture, a library exercise): not joined here. */
    override fun onWorkoutItemClicked(item: QuickActionsViewModel) = Unit

    /** A new template is to be put together. */
    fun onCreateTemplateClicked() = navigation.goToCreateTemplate()

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        scope.launch {
            val templates = try {
                withContext(Dispatchers.IO) { api.getTrainingPlans() }.map { toTemplate(it) }
            } catch (e: Exception) {
                Timber.w(e, "Templates not loaded")
                emptyList()
            }
            fun group(type: String) = templates.filter { it.trainingPlan.groupType == type }
            dataAdapter.setData(AdvancedWorkoutsLandingDataAdapterArguments(
                group(MY_TEMPLATES), group(BRAND_TEMPLATES), group(TRAINER_TEMPLATES), false, emptyList()))
        }
    }

    private fun toTemplate(dto: TrainingPlanDTO): TrainingPlanWithExercisesDatabase {
        val plan = TrainingPlan(dto.code, dto.version, dto.label, dto.createdAt, dto.updatedAt, dto.groupType, dto.editable,
            dto.deletable, dto.source, dto.imageUrl)
        val exercises = converter.convert(WorkoutHistoryDTO(code = dto.code, exercises = dto.plannedExercises))
            .completedExercises.onEach { it.trainingPlanCode = dto.code; it.historyCode = "" }
        return TrainingPlanWithExercisesDatabase(plan, exercises)
    }

    companion object {
        const val MY_TEMPLATES = "user_own"
        const val BRAND_TEMPLATES = "brand"
        const val TRAINER_TEMPLATES = "assigned_by_trainer"
    }
}
