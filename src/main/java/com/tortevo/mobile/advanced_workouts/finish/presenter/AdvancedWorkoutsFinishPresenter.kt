/*
 * Drives the screen shown after an advanced workout: the user picks when the workout happened,
 * sees calories and activity points, then logs the checked exercises or saves the whole list as a
 * template. The constructor builds every observer first, so later calls can hand them to use
 * cases. setView then either loads the source template or wraps the passed exercises as a plan,
 * starts a calorie calculation when the network is up, and renders. Each observer writes its
 * result into the presenter's fields and calls displayData again, so the adapter always gets a
 * full snapshot. Finishing submits the workout, reports analytics and navigates to history.
 */
package com.tortevo.mobile.advanced_workouts.finish.presenter

import android.text.format.DateUtils
import com.tortevo.mobile.adoption_reporting.usecase.IAdoptionReportingUseCase
import com.tortevo.mobile.advanced_workouts.client.dto.CalculatedWorkoutDataDto
import com.tortevo.mobile.advanced_workouts.finish.adapter.AdvancedWorkoutsFinishDataAdapter
import com.tortevo.mobile.advanced_workouts.finish.adapter.IAdvancedWorkoutsFinishDataAdapter
import com.tortevo.mobile.advanced_workouts.finish.interactor.ITemplateInteractor
import com.tortevo.mobile.advanced_workouts.finish.listeners.IAdvancedWorkoutsFinishActionsListener
import com.tortevo.mobile.advanced_workouts.finish.navigation.IAdvancedWorkoutsFinishNavigation
import com.tortevo.mobile.advanced_workouts.finish.usecase.IAdvancedWorkoutSubmitOfflineUseCase
import com.tortevo.mobile.advanced_workouts.finish.usecase.IAdvancedWorkoutsFinishUseCase
import com.tortevo.mobile.advanced_workouts.finish.view.IAdvancedWorkoutsFinishView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.usecases.IAdvancedWorkoutsUserInteractionUseCase
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises
import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.preference.bridge_interfaces.ActivityLevelsOnboardingWasShown
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.util.Calendar
import java.util.concurrent.TimeUnit

@ScreenScope
class AdvancedWorkoutsFinishPresenter(
    private val arguments: AdvancedWorkoutsFinishPresenterArguments,
    private val navigation: IAdvancedWorkoutsFinishNavigation,
    private val dataAdapter: IAdvancedWorkoutsFinishDataAdapter,
    private val useCase: IAdvancedWorkoutsFinishUseCase,
    internal val progressView: Progressing,
    internal val errorView: NetworkingErrorView,
    private val systemUtils: ISystemUtils,
    internal val tracker: AnalyticsTracker,
    private val advancedWorkoutsUserInteractionUseCase: IAdvancedWorkoutsUserInteractionUseCase,
    private val submitWorkoutOfflineUseCase: IAdvancedWorkoutSubmitOfflineUseCase,
    private val templateInteractor: ITemplateInteractor,
    private val adoptionReportingUseCase: IAdoptionReportingUseCase,
    private val featureRepository: IFeaturesRepository,
    @ActivityLevelsOnboardingWasShown private val activityLevelsOnboardingWasShown: IPreference<Boolean>
) : BasePresenter<IAdvancedWorkoutsFinishView>(), IAdvancedWorkoutsFinishActionsListener {

    /**
     * Epoch milliseconds of the workout; every date or time edit is clamped by
     * validateAndCorrectNewTime before it is stored here.
     */
    private var selectedTimestamp = 0L
    /**
     * Stays null until the calorie calculation returns; on submit null becomes 0.
     */
    private var workoutCalories: Int? = null
    private var workoutActivityPoints: Int? = null
    private var isExercisesModified = false
    private var isLegacyEGymTemplate = false
    private var isOwnTemplate = false
    /**
     * Snapshot of network availability taken in setView; it is not rechecked later.
     */
    private var isCalculatedDataAvailable: Boolean = false
    /**
     * Set either in setView, when there is no template code, or by loadTrainingPlanObserver, so
     * reads of it elsewhere are guarded with isInitialized or reached only after one of those.
     */
    private lateinit var originalTrainingPlan: TrainingPlanWithExercises

    private lateinit var submitOfflineObserver: BaseErrorObserver2<Unit>
    private lateinit var createTemplateOnlineObserver: BaseProgressObserver2<Unit>
    private lateinit var createTemplateOfflineObserver: BaseProgressObserver2<Unit>
    private lateinit var loadTrainingPlanObserver: BaseObserver<SaveButtonArguments>
    private lateinit var calculateWorkoutCaloriesObserver: BaseObserver<CalculatedWorkoutDataDto>

    /**
     * Evaluated once, on the first navigation to history, and cached for the presenter's lifetime.
     */
    private val shouldShowActivityLevelsOnboarding by lazy {
        featureRepository.isFeatureEnabled(ACTIVITY_MY_FEATURE_ID) && activityLevelsOnboardingWasShown.get() == false
    }

    init {
        // Must run before setView or any click handler, because those pass the lateinit observers
        // to use cases.
        initObservers()
        selectedTimestamp = arguments.workoutTrackTime
    }

    override fun setView(view: IAdvancedWorkoutsFinishView?) {
        super.setView(view)
        val templateCode = arguments.trainingPlanCode
        if (templateCode?.isNotEmpty() == true) {
            useCase.loadTrainingPlan(templateCode, loadTrainingPlanObserver)
        } else {
            // Without a template the tracked exercises become the plan, and the workout counts as
            // modified, so the save button can show.
            originalTrainingPlan = TrainingPlanWithExercises().copy(
                planedExercises = arguments.exercises
            )
            isExercisesModified = true
            isOwnTemplate = false
        }
        isCalculatedDataAvailable = systemUtils.isNetworkAvailable
        // Calories are requested only for checked exercises; offline, workoutCalories and
        // workoutActivityPoints stay null.
        if (isCalculatedDataAvailable) {
            useCase.calculateWorkoutCalories(
                arguments.exercises.filter { it.isChecked },
                calculateWorkoutCaloriesObserver
            )
        }

        // Renders right away with whatever state exists; the template and calorie observers call
        // displayData again when their data arrives.
        displayData()
    }

    override fun onFinishWorkout() {
        // Only checked exercises are tracked and submitted.
        val checkedExercises = arguments.exercises.filter { it.isChecked }
        trackFinishWorkout(checkedExercises)
        submitWorkout(checkedExercises)
    }

    private fun trackFinishWorkout(checkedExercises: List<AdvancedWorkoutsExercise>) {
        trackDateChanged()

        tracker.trackEvent(
            AnalyticsEvent(
                "Advanced Workouts Finish Workout",
                "Save workout")
        )

        tracker.trackFunnelEvent("Workouts_2_Logged_Workout")
        trackAdoptionReportWorkoutFinished(checkedExercises)
    }

    override fun onDateFieldSelected() {
        val maxDate = systemUtils.currentTime()
        // The picker allows the last seven days, e.g. a now of day 10 at noon gives a minimum of
        // day 3 at noon.
        val minDate = maxDate - TimeUnit.DAYS.toMillis(ALLOWED_PERIOD)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = selectedTimestamp
        view.showDatePicker(
            minDate, maxDate, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    override fun onDateChanged(year: Int, month: Int, day: Int) {
        tracker.trackEvent(AnalyticsEvent(
                "Advanced Workouts Finish Workout",
                "Workout Date Changed")
        )

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = selectedTimestamp
        // Calendar.set(year, month, day) keeps the hour, minute and second of the old timestamp;
        // month is zero-based, as the picker was given it.
        calendar.set(year, month, day)
        selectedTimestamp = validateAndCorrectNewTime(calendar.timeInMillis)
        displayData()
    }

    private fun trackDateChanged() {
        // The funnel event fires only when the final date is not today.
        if (DateUtils.isToday(selectedTimestamp) == false) {
            tracker.trackFunnelEvent("Workouts_2_Change_Workout_Date")
        }
    }

    override fun onTimeFieldSelected() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = selectedTimestamp
        view.showTimePicker(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
    }

    override fun onTimeChanged(selectedHours: Int, selectedMinutes: Int) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = selectedTimestamp
        // Only hour and minute change; the date and the old seconds and millis are kept.
        calendar.set(Calendar.HOUR_OF_DAY, selectedHours)
        calendar.set(Calendar.MINUTE, selectedMinutes)
        selectedTimestamp = validateAndCorrectNewTime(calendar.timeInMillis)
        displayData()
    }

    private fun submitWorkout(checkedExercises: List<AdvancedWorkoutsExercise>) {
        // With nothing checked, nothing is submitted and the user goes straight to history.
        if (checkedExercises.isEmpty()) {
            navigateToHistory()
        } else {
            val timezone = systemUtils.defaultTimezone()
            // Adds the default zone's offset at the selected instant, e.g. 7,200,000 ms for a zone
            // two hours ahead, and this shifted value is used both for formatting and for the
            // submit call.
            val timeWithOffset = selectedTimestamp + (timezone.getOffset(selectedTimestamp))
            val isTrainerAssigned = ::originalTrainingPlan.isInitialized &&
                originalTrainingPlan.trainingPlan.groupType == "assigned_by_trainer"
            val createdAt = ISO8601DateFormatter.format(timeWithOffset)
            // Stamps the shared exercise objects from arguments, so the same instances carry
            // completedAt afterwards.
            checkedExercises.forEach {
                it.completedAt = createdAt
            }
            // Drops the cached template list before submitting, so the next load fetches fresh
            // data.
            clearCache()
            val measurement = workoutCalories.orZero()
            submitWorkoutOfflineUseCase.submitWorkoutWhenOnline(
                measurement,
                checkedExercises,
                timeWithOffset,
                isTrainerAssigned,
                submitOfflineObserver
            )
            // Recent-use times are updated right after the submit call returns, without waiting
            // for its observer; the key is libraryCode, an underscore, then code.
            checkedExercises.forEach {
                val uniqueCode = it.libraryCode + "_" + it.code
                advancedWorkoutsUserInteractionUseCase.updateRecentSubmitTime(uniqueCode)
            }
        }
    }

    private fun displayData() {
        val exercises = arguments.exercises
        // The && stops before originalTrainingPlan is read while isExercisesModified is false,
        // which holds until the plan is set. The button shows only for a modified, non-legacy
        // workout with no egym_circle exercise that is not trainer-assigned.
        val showSaveButton = if (isLegacyEGymTemplate.not() && isExercisesModified) {
            exercises.none {
                it.code == "egym_circle"
            } &&
            originalTrainingPlan.trainingPlan.groupType != "assigned_by_trainer"
        } else {
            false
        }

        dataAdapter.setData(AdvancedWorkoutsFinishDataAdapter.Arguments(
            exercises,
            selectedTimestamp,
            showSaveButton,
            isOwnTemplate,
            isCalculatedDataAvailable,
            workoutCalories,
            workoutActivityPoints
        ))
    }

    override fun onFinishAndSaveTemplate() {
        view.showTemplateLabelChoosingDialog()
    }

    override fun onTemplateLabelChosen(label: String) {
        // Accepts 1 to 40 characters; an empty label or a 41-character one shows the error
        // instead.
        if (label.length !in 1..40) {
            view.showIncorrectTemplateLabel()
        } else {
            val createdAt = ISO8601DateFormatter.format(systemUtils.currentTime())
            val trainingPlan = originalTrainingPlan.trainingPlan.copy(
                label = label,
                createdAt = createdAt,
                updatedAt = createdAt
            )

            // Template exercises are copies with completedAt cleared, so the tracked exercises
            // keep their timestamps.
            val exercises = arguments.exercises.map { item -> item.copy(completedAt = "")  }

            val trainingPlanWithExercises = TrainingPlanWithExercises(trainingPlan, exercises)

            // The interactor receives two observers, one each for the online and the
            // offline-queued outcome.
            templateInteractor.createTemplate(
                trainingPlanWithExercises,
                createTemplateOnlineObserver,
                createTemplateOfflineObserver
            )

            trackTemplateCreated()
        }
    }

    override fun onBackClicked() {
        navigation.goBack()
    }

    private fun validateAndCorrectNewTime(newTime: Long): Long {
        // A future time becomes now; a time seven days old or older is pinned to exactly now minus
        // seven days, e.g. day 2 at noon with now at day 10 noon becomes day 3 noon; anything
        // between is kept.
        return when {
            (systemUtils.currentTime() - newTime) < 0 -> systemUtils.currentTime()
            (systemUtils.currentTime() - newTime) >= TimeUnit.DAYS.toMillis(ALLOWED_PERIOD) ->
                systemUtils.currentTime() - TimeUnit.DAYS.toMillis(ALLOWED_PERIOD)
            else -> newTime
        }
    }

    private fun initObservers() {
        // Builds a progress observer that tracks the given event and then runs the success action
        val progressingObserverFactory: (AnalyticsEvent, () -> Unit) -> BaseProgressObserver2<Unit> =
            { event, onSuccess ->
                object : BaseProgressObserver2<Unit>(progressView, errorView) {
                    override fun onData(data: Unit) {
                        tracker.trackEvent(event)
                        onSuccess()
                    }
                }
            }
        // Submission success always leads to history, possibly with the activity onboarding.
        submitOfflineObserver = object : BaseErrorObserver2<Unit>(errorView, null) {
            override fun onData(data: Unit) {
                navigateToHistory()
            }
        }
        loadTrainingPlanObserver = object : BaseObserver<SaveButtonArguments>() {
            override fun onData(data: SaveButtonArguments) {
                originalTrainingPlan = data.trainingPlanWithExercises
                // Only a plan of group type user_own counts as the user's own template.
                isOwnTemplate = originalTrainingPlan.trainingPlan.groupType == "user_own"
                isExercisesModified = isExercisesChanged(
                        originalTrainingPlan.planedExercises,
                        arguments.exercises
                )
                // all() is true for an empty list, so an empty plan with no eGym exercises is also
                // treated as legacy, which hides the save button.
                isLegacyEGymTemplate = originalTrainingPlan.planedExercises.all {
                    it.libraryCode == "egym"
                } && !data.hasAnyEGymExercises

                super.onData(data)
                displayData()
            }
        }

        calculateWorkoutCaloriesObserver = object : BaseObserver<CalculatedWorkoutDataDto>() {
            override fun onData(data: CalculatedWorkoutDataDto) {
                super.onData(data)
                workoutCalories = data.calories
                workoutActivityPoints = data.activityPoints
                displayData()
            }
        }

        // Built once at construction, so completedQuantity is the size of the whole exercise list,
        // checked or not; both template observers share this event.
        val saveEvent = AnalyticsEvent(
            "Advanced Workouts Finish Workout",
            "Save workout"
        )
            .addParam("completedQuantity", arguments.exercises.size)

        createTemplateOnlineObserver = progressingObserverFactory.invoke(saveEvent) {
            view.showTemplateCreatedOnlineMessage()
        }
        createTemplateOfflineObserver = progressingObserverFactory.invoke(saveEvent) {
            view.showTemplateCreationAddedToOfflineQueue()
        }
    }

    private fun navigateToHistory() {
        if (shouldShowActivityLevelsOnboarding) {
            // Activity points fall back to 0 when the calculation never returned.
            navigation.goToHistoryAndShowActivityOnboarding(workoutActivityPoints.orZero())
        } else {
            navigation.goToHistory()
        }
    }

    private fun isExercisesChanged(
        original: List<AdvancedWorkoutsExercise>,
        tracked: List<AdvancedWorkoutsExercise>
    ): Boolean {
        // The comparison is by position: the same exercises in another order, or one with
        // different attributes, count as changed.
        return if (original.size != tracked.size) {
            true
        } else {
            original.forEachIndexed { index, originExercise ->
                val trackedExercise = tracked[index]
                if (trackedExercise.uniqueCode != originExercise.uniqueCode ||
                    trackedExercise.attributes != originExercise.attributes) {
                    // forEachIndexed is inline, so this return leaves isExercisesChanged itself at
                    // the first difference.
                    return true
                }
            }
            false
        }
    }

    private fun trackTemplateCreated() {
        tracker.trackEvent(AnalyticsEvent(
            "Advanced Workouts Finish Workout",
            "Save for future"))

        // exercise_number counts every exercise in the arguments, not just checked ones.
        adoptionReportingUseCase.trackReport(IAdoptionReportingUseCase.Args(
            "AdvancedWorkouts",
            "Template_Created",
            mapOf(
                "exercise_number" to arguments.exercises.size.toString()
            )
        ))
    }

    private fun trackAdoptionReportWorkoutFinished(checkedExercises: List<AdvancedWorkoutsExercise>) {
        val paramsMap = mutableMapOf<String, String>()
        // A non-empty template code wins over the quick-exercise flag; with neither set the source
        // is the exercise library.
        paramsMap["source"] = when {
            arguments.trainingPlanCode.isNullOrEmpty().not() -> "template"
            arguments.isQuickExercise -> "quick_action"
            else -> "exercise_library"
        }

        // Template details are added only when a plan exists and its code is non-empty, which
        // excludes the plan built in setView only if its default code is empty.
        if (::originalTrainingPlan.isInitialized) {
            originalTrainingPlan.trainingPlan.apply {
                if (code.isNotEmpty()) {
                    paramsMap["template_type"] = groupType
                    paramsMap["template_name"] = label
                    paramsMap["template_id"] = code
                }
            }
        }

        // Produces entries like lib_a;;lib_b from each exercise's libraryCode and code.
        paramsMap["exercises"] = checkedExercises.joinToString(
            separator = ";;"
        ) {
            "${it.libraryCode}_${it.code}"
        }

        paramsMap["exercise_number"] = checkedExercises.size.toString()
        adoptionReportingUseCase.trackReport(IAdoptionReportingUseCase.Args(
            "AdvancedWorkouts",
            "Workout_Tracked",
            paramsMap
        ))
    }

    private fun clearCache() {
        CacheStrategy.clearCacheByKey("load_templates_cache_key")
    }

    companion object {
        /**
         * Number of days back a workout may be dated, used by both the picker range and the clamp.
         */
        const val ALLOWED_PERIOD = 7L
        const val ACTIVITY_MY_FEATURE_ID = "activityMy"
    }
}
