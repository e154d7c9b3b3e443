/*
 * Drives the screen that creates or edits a workout template. It fills the exercise list adapter
 * from the incoming plan, and lets the user rename the plan, add exercises through a
 * start-for-result round trip, inspect them or remove them. On save it checks the label and stamps
 * timestamps, then passes the plan and the adapter's current exercises to the template interactor:
 * create for flow type 0, update for flow type 1. The interactor answers through one of four
 * observers built during construction; each one tracks analytics, shows an online or offline-queue
 * message and navigates away. The plan object is changed in place by label edits and saves, and
 * the adapter's exercise list is read whenever a result is built.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.create.presenter

import com.tortevo.mobile.adoption_reporting.usecase.IAdoptionReportingUseCase
import com.tortevo.mobile.advanced_workouts.finish.interactor.ITemplateInteractor
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.track.adapter.AdvancedWorkoutsTrackListAdapterArguments
import com.tortevo.mobile.advanced_workouts.track.adapter.IAdvancedWorkoutsTrackListAdapter
import com.tortevo.mobile.advanced_workouts.track.listener.IAdvancedWorkoutsTrackActionsListener
import com.tortevo.mobile.advanced_workouts.training_plans.create.adapter.CreateTemplateDataAdapterArgs
import com.tortevo.mobile.advanced_workouts.training_plans.create.adapter.ICreateTemplateDataAdapter
import com.tortevo.mobile.advanced_workouts.training_plans.create.navigation.ICreateTemplateNavigation
import com.tortevo.mobile.advanced_workouts.training_plans.create.usecase.ICreateTemplateUseCase
import com.tortevo.mobile.advanced_workouts.training_plans.create.view.ICreateTemplateToolbarView
import com.tortevo.mobile.advanced_workouts.training_plans.create.view.ICreateTemplateView
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises
import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope

/**
 * Also serves as the exercise list's action listener, so list callbacks such as removal, guide
 * requests and expand or edit tracking arrive here too.
 */
@ScreenScope
class CreateTemplatePresenter(private val useCase: ICreateTemplateUseCase,
                                                  private val args: CreateTemplatePresenterArgs,
                                                  private val exerciseListAdapter: IAdvancedWorkoutsTrackListAdapter,
                                                  private val templateInteractor: ITemplateInteractor,
                                                  val errorView: NetworkingErrorView,
                                                  val progressView: Progressing,
                                                  val tracker: AnalyticsTracker,
                                                  private val navigation: ICreateTemplateNavigation,
                                                  private val dataAdapter: ICreateTemplateDataAdapter,
                                                  private val addExercisesUseCase: ActivityResultUseCase<List<AdvancedWorkoutsExercise>, List<AdvancedWorkoutsExercise>>,
                                                  private val systemUtils: ISystemUtils,
                                                  private val adoptionReportingUseCase: IAdoptionReportingUseCase,
                                                  private val toolbarView: ICreateTemplateToolbarView) : BasePresenter<ICreateTemplateView>(), ICreateTemplateActionListener, IAdvancedWorkoutsTrackActionsListener {

    /**
     * Only 0 and 1 are acted on. For any other value, onCreateTemplate saves nothing but still
     * tracks the save event, and onBackPressed handles it the same way as 0.
     */
    private val flowType = args.flowType
    /**
     * Changed in place by init, onLabelChanged and onCreateTemplate, and read each time a result
     * is built for saving or returning.
     */
    private val trainingPlan = args.trainingPlanWithExercises.trainingPlan
    
    /**
     * All four are assigned in initObservers, which runs from init, so they exist before any save
     * can start.
     */
    private lateinit var createTemplateOnlineObserver: UseCaseObserver<Unit>
    private lateinit var createTemplateOfflineObserver: UseCaseObserver<Unit>
    private lateinit var updateTemplateOnlineObserver: UseCaseObserver<Unit>
    private lateinit var updateTemplateOfflineObserver: UseCaseObserver<Unit>

    /**
     * Holds the use case's last answer; a null answer counts as false, just like false.
     */
    private var couldAddExercises = false
    private val couldAddExercisesObserver = object : BaseObserver<Boolean>() {

        override fun onData(data: Boolean?) {
            super.onData(data)
            couldAddExercises = data == true
            toolbarView.changeAddExerciseVisibility(couldAddExercises)
        }
    }

    init {
        // A label that arrives non-empty is kept; only an empty one gets the default.
        if (trainingPlan.label.isEmpty()) {
            trainingPlan.label = useCase.getDefaultTemplateLabel()
        }
        initObservers()
    }

    override fun setView(view: ICreateTemplateView) {
        super.setView(view)
        // each copy gets a fresh identifier
        showData(args.trainingPlanWithExercises.planedExercises.map { it.copy(createdAt = System.nanoTime()) })

        // Passes the original exercises, not the re-stamped copies, and the answer arrives later
        // in couldAddExercisesObserver.
        useCase.checkIfAddExercisesEnabled(
            flowType, args.trainingPlanWithExercises.planedExercises, couldAddExercisesObserver)
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // The picker is started with the current list in onAddExercises, so the list it returns is
        // shown as the new content.
        addExercisesUseCase.retrieveResult { exercises ->
            showData(exercises)
        }
    }

    override fun onAddMoreExercises() {
        onAddExercises()
    }

    override fun onCreateTemplate() {
        // Rejects an empty label and any label longer than the inclusive limit; with the limit at
        // 40, a 40-character label passes and a 41-character one shows the error and saves
        // nothing.
        if (trainingPlan.label.length !in 1 .. MAX_TEMPLATE_LABEL_LENGTH) {
            view.showIncorrectLabelError()
            return
        }

        // updatedAt is always reset to now, but createdAt is filled only when it is empty, so an
        // edited plan keeps its original creation time.
        val currentUtcTime = ISO8601DateFormatter.format(systemUtils.currentTime())
        trainingPlan.updatedAt = currentUtcTime
        with(trainingPlan) {
            trainingPlan.createdAt = createdAt.ifEmpty { currentUtcTime }
        }

        // Takes the adapter's exercises as they stand at the moment of saving.
        val templateWithExercises = TrainingPlanWithExercises(trainingPlan, exerciseListAdapter.exercises)

        when(flowType) {
            0 -> {
                templateInteractor.createTemplate(templateWithExercises,
                                                  createTemplateOnlineObserver,
                                                  createTemplateOfflineObserver)
                // Reported when the create request is issued, regardless of which observer fires
                // later.
                trackTemplateCreated()
            }
            1 -> {
                templateInteractor.updateTemplate(templateWithExercises,
                                                  updateTemplateOnlineObserver,
                                                  updateTemplateOfflineObserver)
            }
        }

        // Tracked for every flow type, including values that trigger no save.
        tracker.trackEvent(AnalyticsEvent("Advanced Workouts Edit Template", "Save Template"))
    }

    override fun onBackPressed() {
        // The update flow returns nothing; every other flow passes the current plan and exercises
        // back to the caller.
        if (flowType == 1) {
            navigation.goBackWithoutResult()
        } else {
            val templateWithExercises = TrainingPlanWithExercises(trainingPlan, exerciseListAdapter.exercises)
            navigation.goBack(templateWithExercises)
        }
    }

    override fun onBackPressedApproved() {
        // do nothing
    }

    override fun onAddExercises() {
        tracker.trackEvent(AnalyticsEvent("Advanced Workouts Edit Template", "Add Exercise"))
        addExercisesUseCase.startForResult(exerciseListAdapter.exercises)
    }

    override fun onLabelChanged(label: String) {
        tracker.trackEvent(AnalyticsEvent("Advanced Workouts Edit Template", "Change template name"))
        trainingPlan.label = label
        view.hideIncorrectLabelError()
    }

    private fun initObservers() {
        // builds an observer that reports the event and runs the given action on success
        val factory: (() -> AnalyticsEvent, () -> Unit) -> UseCaseObserver<Unit> = { event, onSuccess ->
            object : BaseObserver<Unit>() {
                override fun onData(data: Unit?) {
                    super.onData(data)
                    tracker.trackEvent(event())
                    onSuccess()
                }
            }
        }
        // The "type" parameter carries the exercise count, for example 5 when the adapter holds
        // five exercises.
        val createdTemplateEvent = { AnalyticsEvent("Advanced Workouts Templates", "New User Template Saved")
            .addParam("type", exerciseListAdapter.exercises.size) }
        // Both create observers end on the landing screen and differ only in the message shown.
        createTemplateOnlineObserver = factory(createdTemplateEvent) {
            view.showTemplateCreatedOnlineMessage()
            navigation.navigateToLanding()
        }
        createTemplateOfflineObserver = factory(createdTemplateEvent) {
            view.showTemplateCreationAddedToOfflineQueue()
            navigation.navigateToLanding()
        }

        val updatedTemplateEvent = { AnalyticsEvent("Advanced Workouts Templates", "Existing Template Changes Saved") }
        // Both update observers rebuild the result when the callback fires and go back with it, so
        // the caller receives the saved exercises.
        updateTemplateOnlineObserver = factory(updatedTemplateEvent) {
            val templateWithExercises = TrainingPlanWithExercises(trainingPlan, exerciseListAdapter.exercises)
            view.showTemplateUpdatedOnlineMessage()
            navigation.goBack(templateWithExercises)
        }
        updateTemplateOfflineObserver = factory(updatedTemplateEvent) {
            val templateWithExercises = TrainingPlanWithExercises(trainingPlan, exerciseListAdapter.exercises)
            view.showTemplateUpdateAddedToOfflineQueue()
            navigation.goBack(templateWithExercises)
        }
    }

    override fun onCompleteWorkout() {
        // do nothing
    }

    override fun onCompleteWorkoutsConfirmed() {
        // do nothing
    }

    override fun onShowGuide(exercise: AdvancedWorkoutsExercise) {
        tracker.trackEvent(AnalyticsEvent("Advanced Workouts Edit Template", "View exercise guide")
                       .addParam("exerciseName", exercise.label))
        navigation.showGuide(exercise)
    }

    override fun onCheckExercise(exercise: AdvancedWorkoutsExercise) {
        // do nothing
    }

    override fun onExerciseRemoved(exercise: AdvancedWorkoutsExercise) {
        tracker.trackEvent(AnalyticsEvent("Advanced Workouts Edit Template", "Delete exercise")
                        .addParam("exerciseName", exercise.label))
        // If the adapter holds no exercises at this point, the screen closes and returns the plan
        // with an empty list.
        if (exerciseListAdapter.exercises.isEmpty()) {
            navigation.goBack(TrainingPlanWithExercises(trainingPlan, emptyList()))
        }
    }

    private fun showData(exercises: List<AdvancedWorkoutsExercise>) {
        // Sends the exercises to the list with a false flag, then refreshes the label and flow
        // type in the data adapter.
        exerciseListAdapter.setDataToDisplay(AdvancedWorkoutsTrackListAdapterArguments(exercises, false))
        updateViewData()
    }

    private fun updateViewData() {
        // Reads the current label, so it reflects any earlier default or user edit.
        dataAdapter.setData(CreateTemplateDataAdapterArgs(trainingPlan.label, flowType))
    }

    override fun trackExpandExercise(exercise: AdvancedWorkoutsExercise) {
        tracker.trackEvent(AnalyticsEvent("Advanced Workouts Edit Template", "Expand exercise")
                       .addParam("exerciseName", exercise.label))
    }

    override fun trackEditExercise(exercise: AdvancedWorkoutsExercise) {
        tracker.trackEvent(AnalyticsEvent("Advanced Workouts Edit Template", "Edit exercise")
                        .addParam("exerciseName", exercise.label))
    }

    private fun trackTemplateCreated() {
        tracker.trackFunnelEvent("Workouts_2_Create_Template_Success")
        // The adoption report carries the count as a string, for example three exercises become
        // "3".
        val exerciseNumberCount = exerciseListAdapter.exercises.size

        adoptionReportingUseCase.trackReport(
            IAdoptionReportingUseCase.Args(
                "AdvancedWorkouts",
                "Template_Created",
                mapOf<String, String>(
                    "exercise_number" to exerciseNumberCount.toString()
                )
            )
        )
    }

    companion object {
        /**
         * Inclusive upper bound used by the label check in onCreateTemplate.
         */
        const val MAX_TEMPLATE_LABEL_LENGTH = 40
    }
}
