/*
 * Presenter for a screen of recent workout history that feeds two data streams into one list. When
 * a view is set, it subscribes to the latest history, passing HISTORY_LIMIT, through
 * loadHistoryObserver, and starts a range load from fourteen days back to one hour ahead through
 * updateHistoryRangeObserver. The latest-history observer alone fills the cached exercises and the
 * adapter. The range observer only tracks isDataLoading and picks the progress, empty or list
 * state. unbindView cancels both subscriptions, and retry or a pending-exercise notice restarts
 * the range load.
 */
package com.tortevo.mobile.advanced_workouts.history.activity_levels_list.presenter

import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseFromDatabaseConverter
import com.tortevo.mobile.advanced_workouts.history.activity_levels_list.navigation.IActivityLevelsWorkoutsHistoryListNavigation
import com.tortevo.mobile.advanced_workouts.history.activity_levels_list.view.IActivityLevelsWorkoutsHistoryListView
import com.tortevo.mobile.advanced_workouts.history.list.adapter.AdvancedWorkoutsHistoryListAdapter
import com.tortevo.mobile.advanced_workouts.history.list.adapter.IAdvancedWorkoutsHistoryListAdapter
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
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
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
class ActivityLevelsWorkoutsHistoryListPresenter(private val useCase: IAdvancedWorkoutsHistoryListUseCase,
                                                 private val listAdapter: IAdvancedWorkoutsHistoryListAdapter,
                                                 private val navigation: IActivityLevelsWorkoutsHistoryListNavigation,
                                                 private val errorView: NetworkingErrorView,
                                                 private val systemUtils: ISystemUtils,
                                                 private val fromDatabaseConverter: AdvancedWorkoutsExerciseFromDatabaseConverter,
                                                 localisationUseCase: ILocalisationUseCase) : BasePresenter<IActivityLevelsWorkoutsHistoryListView>(),
        IActivityLevelsWorkoutsHistoryListActionsListener {

    /**
     * The calendar is reused by every updateTimePeriods call rather than created per load.
     */
    private val utcTimezone = TimeZone.getTimeZone("UTC")
    private val calendar = Calendar.getInstance(utcTimezone, localisationUseCase.getLocale())

    /**
     * Both bounds are written only by updateTimePeriods, just before loadNewData formats them as
     * ISO 8601 strings.
     */
    private var startOfLoadPeriodMillis: Long = 0L
    private var endOfLoadPeriodMillis: Long = 0L

    /**
     * Replaced wholesale on each latest-history emission; the range observer reads it to choose
     * between the empty and list views.
     */
    private var exercises = ArrayList<HistoryWithExercises>()

    /**
     * Starting with EmptySubscription lets unbindView and loadNewData call unsubscribe before any
     * real subscription exists.
     */
    private var loadHistoryRangeSubscription: Subscription = EmptySubscription()
    private var updateHistoryRangeSubscription: Subscription = EmptySubscription()

    /**
     * True from onStarted to onFinished of a range load, so an empty latest-history result shows
     * progress instead of the empty view during that time.
     */
    private var isDataLoading = false

    /**
     * The flag is set only when the adapter is the concrete AdvancedWorkoutsHistoryListAdapter;
     * other implementations are left as they are.
     */
    init {
        (listAdapter as? AdvancedWorkoutsHistoryListAdapter)?.isActivityLevelsHistory = true
    }

    override fun setView(view: IActivityLevelsWorkoutsHistoryListView?) {
        super.setView(view)
        // Clears whatever the adapter showed before any new data arrives.
        updateListState(listOf())
        // The latest-history observer is attached before the range request starts, so its
        // emissions can see isDataLoading set by that request.
        loadHistoryRangeSubscription = useCase.subscribeOnLatestHistory(HISTORY_LIMIT, loadHistoryObserver)
        loadNewData()
    }

    override fun unbindView() {
        super.unbindView()

        // Both subscriptions are cancelled here and created again on the next setView.
        loadHistoryRangeSubscription.unsubscribe()
        updateHistoryRangeSubscription.unsubscribe()
    }

    override fun onRetryClicked() {
        loadNewData()
    }

    override fun onHistoryClicked() {
        navigation.goToHistory()
    }

    override fun onTrackWorkoutClicked() {
        navigation.goToCreateWorkout()
    }

    override fun onItemSelected(item: AdvancedWorkoutsExerciseDatabase) {
        val exercise = fromDatabaseConverter.convert(item)

        // Heart-rate zones take priority: an exercise with both zones and a distance attribute
        // opens the HRM details, not the fitness activity details.
        if (exercise.attributes.any { it is HeartRateZonesAttributeDTO }) {
            navigation.goToHrmDetails(exercise)
        } else if (exercise.attributes.any {
                    it is InclineHistoryAttributeDTO
                            || it is DistanceHistoryAttributeDTO
                            || it is SpeedHistoryAttributeDTO
                            || it is HeartRateHistoryAttributeDTO
                }) {
            navigation.goToFitnessActivityDetails(exercise)
        } else {
            // Exercises with none of the checked attribute types fall through to the generic
            // details screen, which receives the exercise's own editable flag.
            navigation.goToExerciseDetails(exercise, exercise.editable)
        }
    }

    override fun onWorkoutSelected(historyCode: String, workoutType: DaytimeWorkoutType, isEditable: Boolean) {
        navigation.goToWorkoutDetails(historyCode, workoutType, isEditable)
    }

    override fun notifyPendingExerciseReceived() {
        loadNewData()
    }

    /**
     * Range results never reach the adapter; this observer only sets the loading flag and the
     * screen state.
     */
    private val updateHistoryRangeObserver = object : BaseErrorObserver2<LoadHistoryResult>(errorView, null) {

        override fun onStarted() {
            isDataLoading = true
            view.showProgressView()
        }

        override fun onData(data: LoadHistoryResult) {
            // The empty view is shown only when the cache is empty and the loaded range is empty
            // as well.
            if (exercises.isEmpty() && data.isDataEmpty) {
                view?.showEmptyView()
            }
        }

        override fun onError(error: Throwable?) {
            // On failure the screen falls back to whatever the cache holds.
            if (exercises.isEmpty()) {
                view?.showEmptyView()
            } else {
                view?.showListView()
            }
        }

        override fun onFinished() {
            isDataLoading = false
        }
    }

    private val loadHistoryObserver = object : BaseObserver<List<HistoryWithExercises>>() {
        override fun onData(data: List<HistoryWithExercises>) {
            super.onData(data)
            exercises.clear()
            exercises.addAll(data)

            updateListState(exercises)

            // An empty result shows progress while a range load is running and the empty view once
            // it has finished.
            if (exercises.isEmpty()) {
                if (isDataLoading) {
                    view?.showProgressView()
                } else {
                    view?.showEmptyView()
                }
            } else {
                view?.showListView()
            }
        }
    }

    private fun loadNewData() {
        // Only the newest range request stays subscribed, and the time window is recomputed on
        // each call.
        updateHistoryRangeSubscription.unsubscribe()
        updateTimePeriods()
        updateHistoryRangeSubscription = useCase.loadHistoryBetween(
                ISO8601DateFormatter.format(startOfLoadPeriodMillis),
                ISO8601DateFormatter.format(endOfLoadPeriodMillis),
                updateHistoryRangeObserver)
    }

    private fun updateListState(history: List<HistoryWithExercises>) {
        // Entries without completed exercises are dropped, and each remaining entry goes to the
        // adapter through copy() rather than as the cached object.
        val list = history
                .filter { it.completedExercises.isNotEmpty() }
                .map { it.copy() }

        listAdapter.setDataToDisplay(list)
    }

    private fun updateTimePeriods() {
        // The calendar is in UTC, so the device timezone offset is added to get local wall-clock time
        calendar.timeInMillis = systemUtils.currentTime() + systemUtils.defaultTimezone().getOffset(calendar.timeInMillis)
        // Example: a current time of 1_000_000_000_000 with a +2h offset of 7_200_000 gives
        // 1_000_007_200_000; the start is that minus 1_209_600_000 (14 days), so 998_797_600_000,
        // and the end adds 3_600_000, giving 1_000_010_800_000.
        startOfLoadPeriodMillis = calendar.timeInMillis - TimeUnit.DAYS.toMillis(14)
        endOfLoadPeriodMillis = calendar.timeInMillis + TimeUnit.HOURS.toMillis(1)
    }

    companion object {
        /**
         * Passed to subscribeOnLatestHistory as the limit for the latest-history stream.
         */
        private const val HISTORY_LIMIT = 3
    }
}
