/*
 * Drives the details screen of one completed workout. Binding a view loads the history by its
 * code, converts its stored exercises into display models, and pushes them to the data adapter,
 * the list adapter and the action bar. User actions from the screen (repeat, save as template,
 * delete, exercise edits) come in through the listener interface and are routed to navigation, use
 * cases or the template interactor, and each result observer reports back through the view.
 * originalHistory and actualExercises are lateinit and set only when the load observer gets data,
 * so any action that reads them needs a finished load first. If a later load returns null, the
 * code is looked up again by completion time, at most once.
 */
package com.tortevo.mobile.advanced_workouts.history.workout_details.presenter

import com.tortevo.mobile.adoption_reporting.usecase.IAdoptionReportingUseCase
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseFromDatabaseConverter
import com.tortevo.mobile.advanced_workouts.finish.interactor.ITemplateInteractor
import com.tortevo.mobile.advanced_workouts.history.list.model.HistoryWithExercises
import com.tortevo.mobile.advanced_workouts.history.list.usecases.IAdvancedWorkoutsRemoveOfflineUseCase
import com.tortevo.mobile.advanced_workouts.history.workout_details.adapter.IWorkoutDetailsListAdapter
import com.tortevo.mobile.advanced_workouts.history.workout_details.adapter.WorkoutDetailsDataAdapterArgs
import com.tortevo.mobile.advanced_workouts.history.workout_details.navigation.IWorkoutDetailsActionBarView
import com.tortevo.mobile.advanced_workouts.history.workout_details.navigation.IWorkoutDetailsNavigation
import com.tortevo.mobile.advanced_workouts.history.workout_details.usecase.IRemoveWorkoutUseCase
import com.tortevo.mobile.advanced_workouts.history.workout_details.usecase.IWorkoutDetailsUseCase
import com.tortevo.mobile.advanced_workouts.history.workout_details.view.IWorkoutDetailsView
import com.tortevo.mobile.advanced_workouts.history.workout_details.viewmodel.WorkoutDetailsViewModel
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlan
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises
import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class WorkoutDetailsPresenter(
    private val tracker: AnalyticsTracker,
    private val args: WorkoutDetailsPresenterArguments,
    private val dataAdapter: Adapter<WorkoutDetailsDataAdapterArgs, WorkoutDetailsViewModel>,
    private val listAdapter: IWorkoutDetailsListAdapter,
    private val useCase: IWorkoutDetailsUseCase,
    private val removeWorkoutUseCase: IRemoveWorkoutUseCase,
    private val progressView: Progressing,
    private val fromDatabaseConverter: AdvancedWorkoutsExerciseFromDatabaseConverter,
    private val navigation: IWorkoutDetailsNavigation,
    private val actionBarView: IWorkoutDetailsActionBarView,
    private val templateInteractor: ITemplateInteractor,
    private val errorView: NetworkingErrorView,
    private val systemUtils: ISystemUtils,
    private val adoptionReportingUseCase: IAdoptionReportingUseCase,
    private val deleteOfflineUseCase: IAdvancedWorkoutsRemoveOfflineUseCase
) : BasePresenter<IWorkoutDetailsView>(), WorkoutDetailsActionsListener {
    /**
     * Makes sure the fallback lookup by completion time runs at most once for this presenter.
     */
    private var isResubscribed = false
    /**
     * Starts as an empty subscription and is replaced by every loadWorkout call, so unbindView and
     * the fallback cancel only the latest load.
     */
    private var loadWorkoutSubscription: Subscription = EmptySubscription()
    /**
     * The history as loaded; deletes are sent using its raw completed exercises, not the converted
     * ones.
     */
    private lateinit var originalHistory: HistoryWithExercises
    /**
     * Converted exercises in the same order as originalHistory.completedExercises; these feed the
     * adapters, repeat and template creation.
     */
    private lateinit var actualExercises: List<AdvancedWorkoutsExercise>
    /**
     * Runs when the interactor created the template online; the offline observer below runs when
     * creation was queued instead.
     */
    private val createTemplateOnlineObserver = object : BaseProgressObserver2<Unit>(progressView, errorView) {
        override fun onData(data: Unit?) {
            super.onData(data)
            view.showTemplateCreatedOnlineMessage()
        }

    }
    private val createTemplateOfflineObserver = object : BaseProgressObserver2<Unit>(progressView, errorView) {
        override fun onData(data: Unit?) {
            super.onData(data)
            view.showTemplateCreationAddedToOfflineQueue()
        }

    }
    /**
     * No error view is passed here, unlike the other progress observers.
     */
    private val loadWorkoutObserver = object : BaseProgressObserver2<HistoryWithExercises>(progressView) {
        override fun onData(data: HistoryWithExercises?) {
            super.onData(data)
            // Null data after a successful load starts the one-time lookup by completion time;
            // before any data has arrived, resubscribeIfNeeded does nothing.
            if (data == null) {
                resubscribeIfNeeded()
            } else {
                originalHistory = data
                actualExercises = ArrayList(originalHistory.completedExercises.map { fromDatabaseConverter.convert(it) })

                showData()
            }
        }
    }
    /**
     * A null code is ignored; otherwise the reload replaces loadWorkoutSubscription, so unbindView
     * cancels it as well.
     */
    private val loadHistoryCodeObserver = object : BaseObserver<String>() {
        override fun onData(data: String?) {
            data?.let {
                loadWorkoutSubscription = useCase.loadWorkout(it, loadWorkoutObserver)
            }
        }
    }
    /**
     * Both delete observers show their message and then leave the screen.
     */
    private val deleteWorkoutOfflineObserver = object : BaseProgressObserver2<Unit>(progressView, errorView) {
        override fun onData(data: Unit) {
            super.onData(data)
            view.showWorkoutsWillSyncLater()
            navigation.goBack()
        }
    }
    private val deleteWorkoutObserver = object : BaseProgressObserver2<Unit>(progressView, errorView) {
        override fun onData(data: Unit) {
            super.onData(data)
            view.showWorkoutDeleted()
            navigation.goBack()
        }
    }

    /**
     * Every bound view starts a fresh load, which unbindView cancels.
     */
    override fun setView(view: IWorkoutDetailsView?) {
        super.setView(view)

        this.loadWorkoutSubscription = useCase.loadWorkout(args.historyCode, loadWorkoutObserver)
    }

    override fun unbindView() {
        super.unbindView()

        loadWorkoutSubscription.unsubscribe()
    }

    /**
     * Updates the delete button before the adapters get the same exercise list.
     */
    fun showData() {
        updateDeleteWorkoutButtonState()

        dataAdapter.setData(
            WorkoutDetailsDataAdapterArgs(
                args.workoutDayTimeType,
                args.isEditable,
                originalHistory.history,
                actualExercises
            )
        )
        listAdapter.setData(actualExercises)
    }

    private fun updateDeleteWorkoutButtonState() {
        // the workout can be deleted only when every exercise can be edited and deleted
        val isWorkoutDeletable = actualExercises.all {
            it.editable && it.deletable
        }

        actionBarView.updateAppBarNavigationButtons(isWorkoutDeletable)
    }

    override fun onRepeatClicked() {
        tracker.trackEvent(AnalyticsEvent("Advanced Workouts History", "Repeat workout"))
        navigation.goToTrackWorkout(actualExercises)
    }

    override fun onSaveAsTemplateClicked() {
        view.showTemplateLabelChoosingDialog()
    }

    override fun onTemplateLabelChosen(label: String) {
        // The length range is inclusive: a 1-character or 40-character label passes, while an
        // empty or 41-character label shows the error and creates nothing.
        if (label.length in 1..40) {
            // The same timestamp fills both createdAt and updatedAt of the new plan.
            val now = ISO8601DateFormatter.format(systemUtils.currentTime())

            // Each exercise is copied with its uuid cleared, so the template does not carry the
            // history's exercise identifiers.
            val exercises = TrainingPlanWithExercises(
                TrainingPlan().copy(
                    label = label,
                    createdAt = now,
                    updatedAt = now
                ),
                actualExercises.map { it.copy(uuid = null) }
            )

            // The interactor gets both observers and reports through the one matching how the
            // template was saved. Tracking runs right after the call, without waiting for either
            // result.
            templateInteractor.createTemplate(exercises, createTemplateOnlineObserver, createTemplateOfflineObserver)
            trackTemplateCreated()
        } else {
            view.showIncorrectTemplateLabel()
        }
    }

    override fun onDeleteWorkoutClicked() {
        // The network check made here picks the route: online deletion through
        // removeWorkoutUseCase, otherwise deleteOfflineUseCase and the "will sync later" message.
        if (systemUtils.isNetworkAvailable()) {
            removeWorkoutUseCase.removeExercises(originalHistory.completedExercises, deleteWorkoutObserver)
        } else {
            deleteOfflineUseCase.removeExercises(originalHistory.completedExercises, deleteWorkoutOfflineObserver)
        }
    }

    override fun onExerciseSelected(exercise: AdvancedWorkoutsExercise) {
        navigation.goToExerciseDetails(exercise, exercise.editable)
    }

    private fun resubscribeIfNeeded() {
        // Skips the lookup if it has already run, or if no history is known, since its completedAt
        // is needed.
        if (isResubscribed || !this::originalHistory.isInitialized) {
            return
        }
        isResubscribed = true
        // Cancels the current load before looking up the code, so a stale load cannot deliver
        // again.
        loadWorkoutSubscription.unsubscribe()

        val completedAt = originalHistory.history.completedAt
        useCase.getHistoryCodeByCompletedTime(completedAt, loadHistoryCodeObserver)
    }

    override fun onExerciseDeleted(isDeletedOnline: Boolean, exercise: AdvancedWorkoutsExercise) {
        // actualExercises is not changed on deletion, so this checks whether the deleted exercise
        // was the last one. Example: with 1 exercise equal to the deleted one, the result is true;
        // with 2 exercises, it is false.
        val deletedAllExercises = actualExercises.isEmpty() || (actualExercises.size == 1 && actualExercises[0] == exercise)
        // The four branches cover every combination of the two flags. Only a full deletion leaves
        // the screen.
        when {
            deletedAllExercises && isDeletedOnline -> {
                view.showWorkoutDeleted()
                navigation.goBack()
            }
            deletedAllExercises && !isDeletedOnline -> {
                view.showWorkoutsWillSyncLater()
                navigation.goBack()
            }
            !deletedAllExercises && isDeletedOnline -> view.showWorkoutUpdated()
            !deletedAllExercises && !isDeletedOnline -> view.showWorkoutsWillSyncLater()
        }
    }

    /**
     * The message depends only on whether the change reached the server or is waiting to sync.
     */
    override fun onExerciseUpdated(isUpdatedOnline: Boolean) {
        if (isUpdatedOnline) {
            view.showWorkoutUpdated()
        } else {
            view.showWorkoutsWillSyncLater()
        }
    }

    private fun trackTemplateCreated() {
        tracker.trackEvent(AnalyticsEvent("Advanced Workouts History", "Save for future"))
        // The count is sent as text, for example "5" for five exercises.
        val properties = mapOf(
            "exercise_number" to actualExercises.size.toString()
        )
        adoptionReportingUseCase.trackReport(
            IAdoptionReportingUseCase.Args(
                featureName = "AdvancedWorkouts",
                action = "Template_Created",
                properties = properties
            )
        )
    }
}
