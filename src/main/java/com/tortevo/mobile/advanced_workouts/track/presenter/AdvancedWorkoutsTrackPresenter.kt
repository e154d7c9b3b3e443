/*
 * Drives a workout-tracking screen. It keeps a working list of exercises seeded from its arguments
 * and pushes that list to a list adapter and a convert adapter. It handles checks, removals, added
 * exercises, completion and back navigation by updating the list and calling navigation. Whenever
 * a decision is made, the list adapter's own exercises are read as the current state, and the
 * presenter's list is resynced from them before leaving or after confirming completion. A snapshot
 * taken in setView lets back navigation ask for confirmation when a training plan's exercises were
 * edited, so setView must run before onBackPressed for that comparison to be meaningful.
 */
package com.tortevo.mobile.advanced_workouts.track.presenter

import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListArguments
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.usecases.IAdvancedWorkoutsUserInteractionUseCase
import com.tortevo.mobile.advanced_workouts.track.adapter.AdvancedWorkoutsTrackConvertAdapter
import com.tortevo.mobile.advanced_workouts.track.adapter.AdvancedWorkoutsTrackConvertAdapterArgs
import com.tortevo.mobile.advanced_workouts.track.adapter.AdvancedWorkoutsTrackListAdapterArguments
import com.tortevo.mobile.advanced_workouts.track.adapter.IAdvancedWorkoutsTrackListAdapter
import com.tortevo.mobile.advanced_workouts.track.listener.IAdvancedWorkoutsTrackActionsListener
import com.tortevo.mobile.advanced_workouts.track.model.AdvancedWorkoutsTrackPresenterArguments
import com.tortevo.mobile.advanced_workouts.track.navigation.IAdvancedWorkoutsTrackNavigation
import com.tortevo.mobile.advanced_workouts.track.view.IAdvancedWorkoutsTrackView
import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.Consumer
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class AdvancedWorkoutsTrackPresenter
constructor(
    private val tracker: AnalyticsTracker,
    private val navigation: IAdvancedWorkoutsTrackNavigation,
    private val arguments: AdvancedWorkoutsTrackPresenterArguments,
    private val adapter: IAdvancedWorkoutsTrackListAdapter,
    private val convertAdapter: AdvancedWorkoutsTrackConvertAdapter,
    private val systemUseCase: ISystemUtils,
    private val addMoreExercises: ActivityResultUseCase<AdvancedWorkoutsListArguments, AdvancedWorkoutsListArguments>,
    private val exercisesUserInteractionUseCase: IAdvancedWorkoutsUserInteractionUseCase
) : BasePresenter<IAdvancedWorkoutsTrackView>(),
    IAdvancedWorkoutsTrackActionsListener {

    // Replaced by the result of the add-exercises screen and passed along on every goBack and
    // finishWorkout call.
    private var workoutTrackTime: Long = arguments.workoutTrackTime
    // A new ArrayList, so clearing or refilling it leaves the argument list itself untouched,
    // although the exercise objects are shared.
    val exercises = ArrayList(arguments.exercises)

    // Stays empty until setView fills it, so before that any non-empty list counts as changed.
    private var originalExercises = mutableListOf<AdvancedWorkoutsExercise>()

    override fun setView(view: IAdvancedWorkoutsTrackView?) {
        super.setView(view)

        // A fresh nanoTime stamp acts as each exercise's identity on this screen, because
        // onCheckExercise finds an exercise's position by matching createdAt.
        exercises.forEach {
            it.createdAt = System.nanoTime()
            it.calories = 0
        }

        displayData()
        // The snapshot is taken after the reset above, so the new stamps and zeroed calories do
        // not count as changes. Each item is copied, so in-place toggles made later do not alter
        // the snapshot.
        originalExercises = exercises.map { it.copy() }.toMutableList()
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()

        // Receives the result of the list screen opened from onAddMoreExercises and replaces the
        // track time and the whole list, stamping new createdAt values.
        addMoreExercises.retrieveResult(Consumer { result ->
            workoutTrackTime = result.workoutTrackTime
            adapter.resetFirstVisit()
            exercises.clear()
            exercises.addAll(result.exercises)
            exercises.forEach { it.createdAt = System.nanoTime() }
            displayData()
        })
    }

    override fun onAddMoreExercises() {
        tracker.trackEvent(AnalyticsEvent("Advanced Workouts Track Workout", "Add exercise"))
        // The adapter is notified before its exercises are read, in both branches.
        adapter.onCompleteWorkout()
        // When set, the screen returns its current exercises to the caller instead of opening the
        // list screen itself.
        if (arguments.shouldFinishToAddExercises) {
            navigation.goBack(adapter.exercises, workoutTrackTime)
        } else {
            addMoreExercises.startForResult(
                AdvancedWorkoutsListArguments(
                    ArrayList(adapter.exercises),
                    3,
                    workoutTrackTime
                )
            )
        }
    }

    // An empty list also counts as none checked, so it shows the confirmation. If at least one
    // exercise is checked, the workout finishes with all exercises, unchecked ones included.
    override fun onCompleteWorkout() {
        trackCompletedEvent()
        val exercises = adapter.exercises
        if (exercises.none { it.isChecked }) {
            view.showFinishConfirmationMessage()
        } else {
            finishWorkout(exercises)
        }
    }

    override fun onCompleteWorkoutsConfirmed() {
        tracker.trackFunnelEvent("Workouts_2_Complete_All_Exercises")
        val now = systemUseCase.currentTime()
        val currentTimezone = systemUseCase.defaultTimezone()
        // The zone's offset at that instant is added before formatting, so the string holds local
        // wall-clock time, and the zone id is stored separately.
        val currentDate = ISO8601DateFormatter.format(now + currentTimezone.getOffset(now))
        val timezoneId = currentTimezone.id
        // Copies mark every exercise checked with the same completion time and zone. The adapter's
        // objects are not mutated.
        val selectedExercises = adapter.exercises.map {
            it.copy(isChecked = true, completedAt = currentDate, timezone = timezoneId)
        }
        // Navigation gets the stamped copies first, then the adapter is notified, and finally the
        // presenter's list is replaced and redisplayed.
        finishWorkout(selectedExercises)
        adapter.onCompleteWorkout()

        exercises.clear()
        exercises.addAll(selectedExercises)
        displayData()
    }

    override fun onCheckExercise(exercise: AdvancedWorkoutsExercise) {
        // Tracking runs before the toggle, so it reads the previous checked state. Time and zone
        // are stamped on every toggle, including when unchecking.
        trackExerciseCheck(exercise)
        exercise.isChecked = !exercise.isChecked
        exercise.timezone = systemUseCase.defaultTimezone().id
        exercise.completedAt = ISO8601DateFormatter.format(
            systemUseCase.currentTime() + systemUseCase.defaultTimezone()
                .getOffset(systemUseCase.currentTime())
        )

        // updated exercise list
        val exercises = adapter.exercises.toMutableList()

        // update view content
        val exercisePosition = exercises.indexOfFirst { it.createdAt == exercise.createdAt }
        // The exercise must exist in the adapter's list under the same createdAt. Otherwise
        // indexOfFirst yields -1 and this assignment throws.
        exercises[exercisePosition] = exercise
        adapter.onExerciseChecked(exercisePosition, exercise)

        // Checking the last unchecked exercise finishes the workout automatically.
        if (exercises.all { it.isChecked }) {
            trackCompletedEvent()
            finishWorkout(exercises)
        }

        // Sends the presenter's own list to the convert adapter, not the local copy.
        convertAdapter.setData(getAdapterArgs(this.exercises))
    }

    // Navigation receives every entry, but only the last entry per uniqueCode is stored. For
    // example, [A1, B, A2] reversed is [A2, B, A1], which distinct reduces to [A2, B].
    private fun finishWorkout(exercises: List<AdvancedWorkoutsExercise>) {
        navigation.finishWorkout(
            exercises,
            arguments.trainingPlanCode,
            arguments.isQuickExercise,
            workoutTrackTime
        )
        // store the custom attributes user input, keeping the latest entry of each exercise
        exercises
            .reversed()
            .distinctBy { it.uniqueCode }
            .run {
                // No update is made when the list is empty.
                if (isNotEmpty()) exercisesUserInteractionUseCase.updateCustomAttributesUserInput(
                    this
                )
            }
    }

    override fun onShowGuide(exercise: AdvancedWorkoutsExercise) {
        navigation.goToExerciseGuide(exercise)
        tracker.trackEvent(
            AnalyticsEvent("Advanced Workouts Track Workout", "View exercise guide")
                .addParam("exerciseName", exercise.label)
        )
    }

    private fun trackExerciseCheck(exercise: AdvancedWorkoutsExercise) {
        // Wording is inverted because the exercise has not been toggled yet: a checked exercise is
        // about to become unchecked.
        val action =
            if (exercise.isChecked) "Exercise unchecked" else "Exercise checked"

        tracker.trackEvent(
            AnalyticsEvent("Advanced Workouts Track Workout", action)
                .addParam("exerciseName", exercise.code)
        )
        tracker.trackFunnelEvent(
            if (exercise.isChecked) "Workouts_2_Uncheck_Exercise"
            else "Workouts_2_Check_Exercise"
        )
    }

    override fun onExerciseRemoved(exercise: AdvancedWorkoutsExercise) {
        // Only the presenter's list and the convert adapter are updated here. Once the last
        // exercise is removed, the screen leaves with an empty list.
        exercises.remove(exercise)
        convertAdapter.setData(getAdapterArgs(exercises))
        tracker.trackEvent(
            AnalyticsEvent("Advanced Workouts Track Workout", "Delete exercise")
                .addParam("exerciseName", exercise.label)
        )
        if (exercises.isEmpty()) {
            navigation.goBack(exercises, workoutTrackTime)
        }
    }

    private fun displayData() {
        adapter.setDataToDisplay(AdvancedWorkoutsTrackListAdapterArguments(exercises, true))
        convertAdapter.setData(getAdapterArgs(exercises))
    }

    // Compares the lists element by element using equals, so both order and field values matter.
    private fun hasExercisesChanged() = originalExercises != exercises

    // Resyncs from the adapter first. The screen leaves directly when nothing changed or no
    // training plan code is set, and otherwise asks the user to confirm.
    override fun onBackPressed() {
        exercises.apply {
            clear()
            addAll(adapter.exercises)
        }

        // takes into account possible removals or additions of exercises in the adapter
        if (!hasExercisesChanged() || arguments.trainingPlanCode == null) {
            navigation.goBack(exercises, workoutTrackTime)
        } else {
            // if a training plan is loaded, ask the user if he wants to discard changes
            view.showBackPressedConfirmationMessage()
        }
    }

    override fun onBackPressedApproved() {
        // Leaves with the list already resynced by onBackPressed.
        navigation.goBack(exercises, workoutTrackTime)
    }

    private fun getAdapterArgs(exercises: ArrayList<AdvancedWorkoutsExercise>) =
        AdvancedWorkoutsTrackConvertAdapterArgs(exercises)

    // Counts are taken from the adapter's list at call time. For example, 3 checked and 2
    // unchecked exercises give completedQuantity 3 and incompletedQuantity 2.
    private fun trackCompletedEvent() {
        tracker.trackEvent(AnalyticsEvent("Advanced Workouts Track Workout",
                "Complete Workout"
            ).apply {
                var completedQuantity = 0
                var incompletedQuantity = 0
                adapter.exercises.forEach {
                    if (it.isChecked) {
                        completedQuantity++
                    } else {
                        incompletedQuantity++
                    }
                }
                addParam("completedQuantity", completedQuantity)
                addParam("incompletedQuantity", incompletedQuantity)
            })
    }

    override fun trackExpandExercise(exercise: AdvancedWorkoutsExercise) {
        tracker.trackEvent(AnalyticsEvent("Advanced Workouts Track Workout", "Expand exercise")
                .addParam("exerciseName", exercise.label)
        )
    }

    override fun trackEditExercise(exercise: AdvancedWorkoutsExercise) {
        tracker.trackEvent(AnalyticsEvent("Advanced Workouts Track Workout", "Edit exercise")
                .addParam("exerciseName", exercise.label)
        )
    }
}
