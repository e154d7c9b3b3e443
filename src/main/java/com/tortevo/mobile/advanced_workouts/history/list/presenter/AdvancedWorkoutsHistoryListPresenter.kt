/*
 * Shows workout history one week or one month at a time. A UTC calendar, the period type and a
 * page count back from the current period together set the visible time range. Binding the view,
 * switching tabs or changing the period recomputes that range, sends header data to the data
 * adapter, clears the active list adapter and calls loadNewData. loadNewData starts a network
 * refresh over a range widened by one day on each side, plus a subscription on the exact range.
 * The subscription fills the shared exercises list, and the refresh observer sets the progress,
 * empty and error states through isDataLoading.
 */
package com.tortevo.mobile.advanced_workouts.history.list.presenter

import com.tortevo.mobile.advanced_workouts.activity_levels_onboarding.model.ActivityLevelsOnboarding
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseFromDatabaseConverter
import com.tortevo.mobile.advanced_workouts.history.list.adapter.AdvancedWorkoutsHistoryDataAdapterArgs
import com.tortevo.mobile.advanced_workouts.history.list.adapter.IAdvancedWorkoutsHistoryListAdapter
import com.tortevo.mobile.advanced_workouts.history.list.listeners.IAdvancedWorkoutsHistoryListActionsListener
import com.tortevo.mobile.advanced_workouts.history.list.model.DaytimeWorkoutType
import com.tortevo.mobile.advanced_workouts.history.list.model.HistoryWithExercises
import com.tortevo.mobile.advanced_workouts.history.list.model.PeriodType
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.DistanceHistoryAttributeDTO
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.HeartRateHistoryAttributeDTO
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.HeartRateZonesAttributeDTO
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.InclineHistoryAttributeDTO
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.SpeedHistoryAttributeDTO
import com.tortevo.mobile.advanced_workouts.history.list.navigation.IAdvancedWorkoutsHistoryListNavigation
import com.tortevo.mobile.advanced_workouts.history.list.usecases.IAdvancedWorkoutsHistoryListUseCase
import com.tortevo.mobile.advanced_workouts.history.list.usecases.IAdvancedWorkoutsRemoveOfflineUseCase
import com.tortevo.mobile.advanced_workouts.history.list.usecases.LoadHistoryResult
import com.tortevo.mobile.advanced_workouts.history.list.view.IAdvancedWorkoutsHistoryListView
import com.tortevo.mobile.advanced_workouts.history.list.viewmodel.AdvancedWorkoutsHistoryListViewModel
import com.tortevo.mobile.advanced_workouts.history.utils.getEndOfPeriodMillis
import com.tortevo.mobile.advanced_workouts.history.utils.getStartOfPeriodMillis
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.advanced_workouts.shealth.converter.AdvancedWorkoutDatabaseToSHealthWorkoutConverter
import com.tortevo.mobile.connected_apps.shealth.ISHealthInterractor
import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase

import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@ScreenScope
class AdvancedWorkoutsHistoryListPresenter(
    private val tracker: AnalyticsTracker,
    private val useCase: IAdvancedWorkoutsHistoryListUseCase,
    private val offlineUseCase: IAdvancedWorkoutsRemoveOfflineUseCase,
    private val weeklyListAdapter: IAdvancedWorkoutsHistoryListAdapter,
    private val monthlyListAdapter: IAdvancedWorkoutsHistoryListAdapter,
    private val dataAdapter: Adapter<AdvancedWorkoutsHistoryDataAdapterArgs, AdvancedWorkoutsHistoryListViewModel>,
    private val progressView: Progressing,
    private val errorView: NetworkingErrorView,
    private val fromDatabaseConverter: AdvancedWorkoutsExerciseFromDatabaseConverter,
    private val navigation: IAdvancedWorkoutsHistoryListNavigation,
    private val sHealthInterractor: ISHealthInterractor,
    private val sHealthWorkoutConverter: AdvancedWorkoutDatabaseToSHealthWorkoutConverter,
    private val systemUtils: ISystemUtils,
    localisationUseCase: ILocalisationUseCase,
    private val arguments: Arguments
) : BasePresenter<IAdvancedWorkoutsHistoryListView>(), IAdvancedWorkoutsHistoryListActionsListener {

    /**
     * True from the refresh observer's onStarted until its onFinished; the subscription observer
     * reads it so it neither hides progress nor shows the empty view while a refresh is still
     * running.
     */
    private var isDataLoading = false
    /**
     * Never reset once true; it is set by notifyPendingExerciseReceived and by period navigation,
     * and lets loadNewData start network refreshes when arguments.pendingOfflineExercise is set.
     */
    private var isOfflineExerciseReceived = false

    /**
     * Latest days emitted by the range subscription, replaced in place on each emission; the
     * removal error path redraws the list from it.
     */
    private var exercises: MutableList<HistoryWithExercises> = arrayListOf()

    /**
     * Starting with EmptySubscription lets loadNewData and unbindView unsubscribe before any load
     * has started.
     */
    private var loadHistoryRangeSubscription: Subscription = EmptySubscription()
    private var updateHistoryRangeSubscription: Subscription = EmptySubscription()
    private var removeExercisesSubscription: Subscription = EmptySubscription()

    private val utcTimezone = TimeZone.getTimeZone("UTC")
    /**
     * A UTC calendar with the default zone's offset added, so its fields read as local wall-clock
     * time: at 10:00 UTC with a +2h zone it reads 12:00. The offset is taken at the calendar's own
     * initial instant.
     */
    private val calendar =
        Calendar.getInstance(utcTimezone, localisationUseCase.locale)
            .apply { timeInMillis = systemUtils.currentTime() + systemUtils.defaultTimezone().getOffset(timeInMillis) }
    /**
     * Number of periods back from the current one; 0 is the current period, and canShowNextPeriod
     * allows forward moves only while it is above 0.
     */
    private var page = 0
    private var periodType: PeriodType = PeriodType.WEEKLY
    /**
     * The initial range is the current week, matching the WEEKLY default above.
     */
    private var startOfPeriodMillis: Long = getStartOfPeriodMillis(calendar, periodType)
    private var endOfPeriodMillis: Long = getEndOfPeriodMillis(calendar, periodType)

    /**
     * The header and an empty list are set before loading starts, so the previous range's items
     * are not shown while new data arrives; onboarding is checked last.
     */
    override fun setView(view: IAdvancedWorkoutsHistoryListView?) {
        super.setView(view)
        updateScreenState()
        updateListState(arrayListOf())
        loadNewData()
        showActivityOnboardingIfNeed()
    }

    /**
     * Cancels all three subscriptions so no observer calls the view after it is unbound.
     */
    override fun unbindView() {
        super.unbindView()

        removeExercisesSubscription.unsubscribe()
        updateHistoryRangeSubscription.unsubscribe()
        loadHistoryRangeSubscription.unsubscribe()
    }

    override fun onRefreshClicked() {
        loadNewData()
    }

    /**
     * Branch order matters: an exercise that has heart-rate zones goes to the HRM details even if
     * it also has distance or speed attributes; only exercises with none of the listed attributes
     * open the generic details with their edit and delete flags.
     */
    override fun onExerciseSelected(exercise: AdvancedWorkoutsExerciseDatabase) {
        tracker.trackEvent(AnalyticsEvent(CATEGORY, "Workout details"))

        val exerciseDTO = fromDatabaseConverter.convert(exercise)
        val attributes = exerciseDTO.attributes
        when {
            attributes.any { it is HeartRateZonesAttributeDTO } -> navigation.goToHrmDetails(exerciseDTO)
            attributes.any {
                it is InclineHistoryAttributeDTO || it is DistanceHistoryAttributeDTO || it is SpeedHistoryAttributeDTO || it is HeartRateHistoryAttributeDTO
            } -> navigation.goToFitnessActivityDetails(exerciseDTO)
            else -> navigation.goToExerciseDetails(exerciseDTO, exerciseDTO.editable, exerciseDTO.deletable)
        }
    }

    override fun onWorkoutSelected(historyCode: String, workoutType: DaytimeWorkoutType, isEditable: Boolean) {
        navigation.goToWorkoutDetails(historyCode, workoutType, isEditable)
    }

    /**
     * The network check chooses the online or offline use case, and both report to the same
     * observer. The health interactor marks the removed codes and writes unsynced workouts right
     * away, without waiting for the removal result.
     */
    override fun onExercisesRemove(exercisesToRemove: List<AdvancedWorkoutsExerciseDatabase>) {
        progressView.showProgress()

        if (systemUtils.isNetworkAvailable) {
            useCase.removeExercises(exercisesToRemove, removeExercisesObserver)
        } else {
            offlineUseCase.removeExercises(exercisesToRemove, removeExercisesObserver)
        }

        sHealthInterractor.markWorkoutsDeleted(exercisesToRemove.map { it.uniqueCode })
        sHealthInterractor.writeUnsyncedWorkouts()
    }

    /**
     * Both old subscriptions are cancelled first, so emissions for a previous range cannot
     * overwrite exercises after the range has changed.
     */
    private fun loadNewData() {
        updateHistoryRangeSubscription.unsubscribe()
        loadHistoryRangeSubscription.unsubscribe()

        // While a pending offline exercise has not arrived, only the local subscription runs and
        // no network refresh is made.
        if (!arguments.pendingOfflineExercise || isOfflineExerciseReceived) {
            // The refresh covers one extra day on each side: for a range S..E it requests S −
            // 86,400,000 ms to E + 86,400,000 ms, formatted as ISO 8601.
            updateHistoryRangeSubscription = useCase.loadHistoryBetween(
                ISO8601DateFormatter.format(startOfPeriodMillis - TimeUnit.DAYS.toMillis(1)),
                ISO8601DateFormatter.format(endOfPeriodMillis + TimeUnit.DAYS.toMillis(1)),
                updateHistoryRangeObserver
            )
        }

        loadHistoryRangeSubscription = useCase.subscribeOnHistoryBetween(
            ISO8601DateFormatter.format(startOfPeriodMillis),
            ISO8601DateFormatter.format(endOfPeriodMillis),
            loadHistoryRangeObserver
        )
    }

    /**
     * Observes the network refresh; the data itself reaches the screen through the range
     * subscription, not through this observer.
     */
    private val updateHistoryRangeObserver = object : BaseErrorObserver2<LoadHistoryResult>(errorView, null) {
        override fun onStarted() {
            isDataLoading = true
            view.showNonBlockingProgress()
        }

        override fun onData(data: LoadHistoryResult) {
            sHealthInterractor.writeUnsyncedWorkouts()

            // The empty view appears here only when nothing is displayed and the refresh also
            // returned nothing. Otherwise the progress stays until the subscription next emits
            // with isDataLoading cleared.
            if (exercises.isEmpty() && data.isDataEmpty) {
                view?.showEmptyView()
                view?.hideNonBlockingProgress()
            }
        }

        override fun onError(error: Throwable?) {
            super.onError(error)

            view?.hideNonBlockingProgress()
            // Keeps already loaded items visible on failure, and shows the error view only when
            // there is nothing to show.
            if (exercises.isEmpty()) {
                view?.showErrorView()
            } else {
                view?.showListView()
            }
        }

        override fun onFinished() {
            isDataLoading = false
        }
    }

    /**
     * Receives every emission of the range subscription and is the only place where exercises is
     * filled.
     */
    private val loadHistoryRangeObserver = object : BaseObserver<List<HistoryWithExercises>>() {
        override fun onData(data: List<HistoryWithExercises>) {
            super.onData(data)

            exercises.apply {
                clear()
                addAll(data)
            }
            updateListState(exercises)

            // While a refresh is running the progress stays visible even though data has already
            // arrived.
            if (!isDataLoading) {
                view?.hideNonBlockingProgress()
            }

            // An empty result during a refresh still shows the list view; the empty view waits
            // until no refresh is running.
            if (exercises.isEmpty() && !isDataLoading) {
                view?.showEmptyView()
            } else {
                view?.showListView()
            }
        }
    }

    /**
     * The message is chosen by network availability when the result arrives, not when the removal
     * started.
     */
    private val removeExercisesObserver = object : BaseProgressObserver2<Unit>(progressView, errorView, null) {
        override fun onData(data: Unit?) {
            super.onData(data)

            if (systemUtils.isNetworkAvailable) {
                view?.showWorkoutDeleted()
            } else {
                view?.showWorkoutsWillSyncLater()
            }
        }

        override fun onError(error: Throwable?) {
            super.onError(error)
            // Redraws the list from the last subscription results after a failed removal.
            updateListState(exercises)
        }
    }

    private fun updateListState(data: List<HistoryWithExercises>) {
        // Days without completed exercises are dropped. Each remaining item is a shallow
        // data-class copy, so the adapter gets its own top-level instances.
        val dataToDisplay = data.filter { it.completedExercises.isNotEmpty() }.map { it.copy() }
        // Only the adapter for the current period type receives data; the other one is left as it
        // was.
        when (periodType) {
            PeriodType.WEEKLY -> weeklyListAdapter.setDataToDisplay(dataToDisplay)
            PeriodType.MONTHLY -> monthlyListAdapter.setDataToDisplay(dataToDisplay)
        }
    }

    private fun updateScreenState() {
        dataAdapter.setData(
            AdvancedWorkoutsHistoryDataAdapterArgs(
                periodType,
                startOfPeriodMillis,
                endOfPeriodMillis,
                canShowNextPeriod()
            )
        )
    }

    /**
     * Re-selecting the active tab does nothing. The weekly list expands its items by default,
     * while the monthly list keeps them collapsed.
     */
    override fun onWeeklySelected() {
        if (periodType == PeriodType.WEEKLY) {
            return
        }
        tracker.trackEvent(AnalyticsEvent(CATEGORY, "Weekly tab selected"))
        weeklyListAdapter.setExpandItemsByDefault(true)
        view.showWeeklyView()
        periodType = PeriodType.WEEKLY
        // A tab switch always returns to the current period and resets page to 0.
        moveToActualPeriod()
        updateScreenState()
        updateListState(arrayListOf())
        loadNewData()
    }

    override fun onMonthlySelected() {
        if (periodType == PeriodType.MONTHLY) {
            return
        }
        tracker.trackEvent(AnalyticsEvent(CATEGORY, "Monthly tab selected"))
        monthlyListAdapter.setExpandItemsByDefault(false)
        view.showMonthlyView()
        periodType = PeriodType.MONTHLY
        moveToActualPeriod()
        updateScreenState()
        updateListState(arrayListOf())
        loadNewData()
    }

    override fun onPreviousPeriodClicked() {
        // Any manual period change counts as having received the pending exercise, so later loads
        // include the network refresh.
        isOfflineExerciseReceived = true
        trackPeriodChanged()
        moveToPreviousPeriod()
        updateScreenState()
        updateListState(arrayListOf())
        loadNewData()
    }

    override fun onNextPeriodClicked() {
        // Moving forward is allowed only while page is above 0, so the range never goes past the
        // current period.
        if (canShowNextPeriod()) {
            isOfflineExerciseReceived = true
            trackPeriodChanged()

            moveToNextPeriod()
            updateScreenState()
            updateListState(arrayListOf())
            loadNewData()
        }
    }

    override fun scrollToPosition(position: Int) {
        view.scrollToPosition(position)
    }

    override fun onSingleExerciseWorkoutDeleted(isDeletedOnline: Boolean) {
        if (isDeletedOnline) {
            view.showWorkoutDeleted()
        } else {
            view.showWorkoutsWillSyncLater()
        }
    }

    /**
     * Only an online update reloads the range; an offline update only tells the user it will sync
     * later.
     */
    override fun onSingleExerciseWorkoutUpdated(isUpdatedOnline: Boolean) {
        if (isUpdatedOnline) {
            loadNewData()
            view.showWorkoutUpdated()
        } else {
            view.showWorkoutsWillSyncLater()
        }
    }

    override fun onAddWorkoutClicked() {
        navigation.goToCreateWorkout()
    }

    private fun trackPeriodChanged() {
        tracker.trackEvent(
            AnalyticsEvent(
                CATEGORY,
                if (periodType == PeriodType.WEEKLY) "History period changed for week" else "History period changed for month"
            )
        )
    }

    /**
     * The new end is 1 ms before the old start, for example a week starting at Monday 00:00:00.000
     * becomes a range ending Sunday 23:59:59.999. The start is then computed from that instant, so
     * ranges stay adjacent without overlapping.
     */
    private fun moveToPreviousPeriod() {
        page++

        endOfPeriodMillis = startOfPeriodMillis - 1
        calendar.timeInMillis = endOfPeriodMillis

        startOfPeriodMillis = getStartOfPeriodMillis(calendar, periodType)
    }

    /**
     * The mirror of moveToPreviousPeriod: the new start is 1 ms after the old end, and the end is
     * computed from there.
     */
    private fun moveToNextPeriod() {
        page--

        startOfPeriodMillis = endOfPeriodMillis + 1
        calendar.timeInMillis = startOfPeriodMillis

        endOfPeriodMillis = getEndOfPeriodMillis(calendar, periodType)
    }

    private fun moveToActualPeriod() {
        page = 0

        // The zone offset is read at the calendar's previous instant, because the argument is
        // evaluated before the assignment.
        calendar.timeInMillis = systemUtils.currentTime() + systemUtils.defaultTimezone().getOffset(calendar.timeInMillis)
        startOfPeriodMillis = getStartOfPeriodMillis(calendar, periodType)

        endOfPeriodMillis = getEndOfPeriodMillis(calendar, periodType)
    }

    private fun canShowNextPeriod(): Boolean {
        return page > 0
    }

    /**
     * Public entry point: it marks the pending exercise as received and reloads, this time
     * including the network refresh.
     */
    fun notifyPendingExerciseReceived() {
        isOfflineExerciseReceived = true

        loadNewData()
    }

    /**
     * Navigates only when the arguments carry onboarding data whose shouldShowOnboarding is true,
     * and passes its activity points along.
     */
    private fun showActivityOnboardingIfNeed() {
        arguments.activityLevelsOnboarding?.takeIf { it.shouldShowOnboarding }?.let {
            navigation.goToActivityOnboarding(it.activityPoints)
        }
    }

    /**
     * pendingOfflineExercise holds back network refreshes until notifyPendingExerciseReceived or a
     * period change. activityLevelsOnboarding is optional onboarding data that is checked when the
     * view binds.
     */
    data class Arguments(
        val pendingOfflineExercise: Boolean,
        val activityLevelsOnboarding: ActivityLevelsOnboarding?
    )

    companion object {
        /**
         * Category for every analytics event tracked by this presenter.
         */
        private const val CATEGORY = "Advanced Workouts History"
    }
}
