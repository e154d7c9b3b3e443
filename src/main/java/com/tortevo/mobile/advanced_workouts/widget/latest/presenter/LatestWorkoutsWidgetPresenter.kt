/*
 * Drives a widget of recent workouts. When a view is bound, it subscribes to the feature's lock
 * state and to the latest history, requested with a count of 3. Once the view is ready for
 * interaction, it asks the use case to load history across a local-time window. The latest-history
 * observer replaces the exercise list and feeds the list adapter. The range-load observer only
 * toggles the loading and failure flags. Both routes end in updateData, which hands the list and
 * flags to the data adapter, and unbindView drops all three subscriptions.
 */
package com.tortevo.mobile.advanced_workouts.widget.latest.presenter

import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseFromDatabaseConverter
import com.tortevo.mobile.advanced_workouts.history.list.model.DaytimeWorkoutType
import com.tortevo.mobile.advanced_workouts.history.list.model.HistoryWithExercises
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.DistanceHistoryAttributeDTO
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.HeartRateHistoryAttributeDTO
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.HeartRateZonesAttributeDTO
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.InclineHistoryAttributeDTO
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.SpeedHistoryAttributeDTO
import com.tortevo.mobile.advanced_workouts.history.list.usecases.IAdvancedWorkoutsHistoryListUseCase
import com.tortevo.mobile.advanced_workouts.history.list.usecases.LoadHistoryResult
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.advanced_workouts.widget.latest.adapter.LatestWorkoutsWidgetAdapter
import com.tortevo.mobile.advanced_workouts.widget.latest.adapter.LatestWorkoutsWidgetDataAdapter
import com.tortevo.mobile.advanced_workouts.widget.latest.navigation.ILatestWorkoutsNavigation
import com.tortevo.mobile.advanced_workouts.widget.latest.view.ILatestWorkoutsWidgetView
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase

import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@ScreenScope
class LatestWorkoutsWidgetPresenter(
    private val useCase: IAdvancedWorkoutsHistoryListUseCase,
    private val systemUtils: ISystemUtils,
    private val listAdapter: LatestWorkoutsWidgetAdapter,
    private val dataAdapter: LatestWorkoutsWidgetDataAdapter,
    private val navigation: ILatestWorkoutsNavigation,
    private val fromDatabaseConverter: AdvancedWorkoutsExerciseFromDatabaseConverter,
    private val featuresUseCase: IFeaturesUseCase,
    localisationUseCase: ILocalisationUseCase,
    private val featureId: String
) : BasePresenter<ILatestWorkoutsWidgetView>(), LatestWorkoutsWidgetActionsListener {
    /**
     * Window bounds in UTC-calendar milliseconds. They are recomputed by updateTimePeriods before
     * every range load and formatted as ISO 8601 for the use case.
     */
    private var endOfLoadPeriodMillis: Long = 0
    /**
     * Together with isDataLoading, this is reported to the data adapter on each updateData call.
     * Only a range-load error sets it, and a later successful load clears it.
     */
    private var isDataLoadFailed: Boolean = false
    private var isDataLoading: Boolean = false
    private var startOfLoadPeriodMillis: Long = 0

    /**
     * Filled only by the latest-history observer, never by the range load, so the widget always
     * shows whatever that subscription last emitted.
     */
    private var exercises: ArrayList<HistoryWithExercises> = arrayListOf()

    private val utcTimezone: TimeZone = TimeZone.getTimeZone("UTC")
    /**
     * Pinned to UTC and used as scratch state: updateTimePeriods writes the shifted time into it
     * and reads it back.
     */
    private val calendar: Calendar = Calendar.getInstance(utcTimezone, localisationUseCase.getLocale())

    private var subscribeHistoryRangeSubscription: Subscription = EmptySubscription()
    private val loadHistoryRangeObserver: BaseObserver<List<HistoryWithExercises>> =
        object : BaseObserver<List<HistoryWithExercises>>() {
            override fun onData(data: List<HistoryWithExercises>) {
                super.onData(data)

                // Cleared and refilled in place, so the list object kept here stays the same one
                // each time.
                exercises.clear()
                exercises.addAll(data)
                listAdapter.setDataToDisplay(data)
                updateData()
            }
        }

    private var loadHistoryRangeSubscription: Subscription = EmptySubscription()
    private val updateHistoryRangeObserver: BaseObserver<LoadHistoryResult> =
        object : BaseObserver<LoadHistoryResult>() {
            override fun onStarted() {
                isDataLoading = true
                updateData()
            }

            // Success clears both flags but refreshes the display only when the result is empty.
            // Otherwise the cleared flags reach the data adapter on the next updateData call, for
            // example when the latest-history observer delivers data.
            override fun onData(data: LoadHistoryResult) {
                isDataLoading = false
                isDataLoadFailed = false

                if (data.isDataEmpty()) {
                    updateData()
                }
            }

            override fun onError(error: Throwable?) {
                isDataLoading = false
                isDataLoadFailed = true
                updateData()
            }
        }

    private var featureStateSubscription: Subscription = EmptySubscription()
    private val featureStateObserver = object : BaseObserver<Int>() {
        override fun onData(data: Int?) {
            // Only the value 1 counts as locked; null or any other number shows the unlocked
            // state.
            val isLocked = data == 1
            view.showLockedState(isLocked)
        }
    }

    override fun setView(view: ILatestWorkoutsWidgetView?) {
        // super.setView runs first so the view is attached before either subscription can call
        // back into view.
        super.setView(view)
        featureStateSubscription = featuresUseCase.subscribeOnFeatureState(featureId, featureStateObserver)

        subscribeHistoryRangeSubscription =
            useCase.subscribeOnLatestHistory(3, loadHistoryRangeObserver)
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        loadData()
    }

    private fun loadData() {
        // The previous range request is cancelled so that a retry or a pending-exercise reload
        // doesn't leave two observers toggling the same flags.
        loadHistoryRangeSubscription.unsubscribe()
        updateTimePeriods()

        loadHistoryRangeSubscription = useCase.loadHistoryBetween(
            ISO8601DateFormatter.format(startOfLoadPeriodMillis),
            ISO8601DateFormatter.format(endOfLoadPeriodMillis),
            updateHistoryRangeObserver)
    }

    override fun unbindView() {
        super.unbindView()
        loadHistoryRangeSubscription.unsubscribe()
        subscribeHistoryRangeSubscription.unsubscribe()
        featureStateSubscription.unsubscribe()
    }

    override fun onSeeAll() {
        navigation.goToHistory()
    }

    /**
     * Routing rule: any heart-rate-zones attribute opens HRM details. Otherwise, any incline,
     * distance, speed or heart-rate attribute opens fitness activity details. Anything else opens
     * exercise details with the exercise's editable flag.
     */
    override fun onItemSelected(item: AdvancedWorkoutsExerciseDatabase) {
        val exercise = fromDatabaseConverter.convert(item)
        exercise.attributes.apply {
            if (none { it is HeartRateZonesAttributeDTO }) {
                if (any {
                        it is InclineHistoryAttributeDTO ||
                        it is DistanceHistoryAttributeDTO ||
                        it is SpeedHistoryAttributeDTO ||
                        it is HeartRateHistoryAttributeDTO
                }) {
                    navigation.goToFitnessActivityDetails(exercise)
                } else {
                    navigation.goToExerciseDetails(exercise, exercise.editable)
                }
            } else {
                navigation.goToHrmDetails(exercise)
            }
        }
    }

    override fun onWorkoutSelected(historyCode: String, workoutType: DaytimeWorkoutType, isEditable: Boolean) {
        navigation.goToWorkoutDetails(historyCode, workoutType, isEditable)
    }

    override fun onTrackWorkout() {
        navigation.goToTrackWorkout()
    }

    private fun updateTimePeriods() {
        val currentTimeMillis = systemUtils.currentTime()
        // Shift the UTC calendar by the device timezone offset so the period matches local time
        calendar.setTimeInMillis(currentTimeMillis + systemUtils.defaultTimezone().getOffset(calendar.getTimeInMillis()))
        // If the shifted time is T, the loaded range runs from T minus 14 days to T plus 1 hour.
        startOfLoadPeriodMillis = calendar.getTimeInMillis() - TimeUnit.DAYS.toMillis(14)

        endOfLoadPeriodMillis = calendar.getTimeInMillis() + TimeUnit.HOURS.toMillis(1)
    }

    override fun notifyPendingExerciseReceived() {
        // A newly received pending exercise triggers a full reload of the window, recomputing its
        // bounds from the current time.
        loadData()
    }

    override fun onRetryClick() {
        // Retry reuses loadData, so onStarted sets the loading flag again before the new result
        // arrives.
        loadData()
    }

    private fun updateData() {
        // Each call builds a fresh Args object from the current list and both flags, so the
        // adapter always receives all three values together.
        dataAdapter.setData(LatestWorkoutsWidgetDataAdapter.Args(exercises, isDataLoading, isDataLoadFailed))
    }
}
