/*
 * Presents a searchable, category-filterable exercise list along with the date and time at which a
 * workout will be tracked. Binding the view starts a library update and pushes the flow type and
 * selected timestamp to the data adapter. Once the view is interactive, the libraries are loaded,
 * and each result rebuilds the filter chips, the list and the visible state. Filter toggles and
 * query edits share one path that narrows the loaded exercises and redraws the list, the chips and
 * the state. Date and time picks are clamped to the last seven days, then pushed to the data
 * adapter again.
 */
package com.tortevo.mobile.advanced_workouts.list.presenter

import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseFromDatabaseConverter
import com.tortevo.mobile.advanced_workouts.di.WorkoutsDateTimeTooltipShown
import com.tortevo.mobile.advanced_workouts.list.adapter.AdvancedWorkoutsListDataAdapter
import com.tortevo.mobile.advanced_workouts.list.adapter.ExerciseListFilterItem
import com.tortevo.mobile.advanced_workouts.list.adapter.IAdvancedWorkoutsListAdapter
import com.tortevo.mobile.advanced_workouts.list.adapter.IExerciseListFilterAdapter
import com.tortevo.mobile.advanced_workouts.list.listeners.IAdvancedWorkoutsListActionsListener
import com.tortevo.mobile.advanced_workouts.list.listeners.IAdvancedWorkoutsListFilterActionListener
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.advanced_workouts.list.navigation.IAdvancedWorkoutsListNavigation
import com.tortevo.mobile.advanced_workouts.list.usecases.IAdvancedWorkoutsListUseCase
import com.tortevo.mobile.advanced_workouts.list.view.IAdvancedWorkoutsListView
import com.tortevo.mobile.advanced_workouts.list.viewmodel.AdvancedWorkoutsListViewModel
import com.tortevo.mobile.advanced_workouts.tab.usecase.IAdvancedWorkoutsUpdateExerciseLibrariesUseCase
import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.core.util.Consumer
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.tooltip.RectangleShape
import com.tortevo.mobile.tooltip.ShowTooltipUseCase
import com.tortevo.mobile.tooltip.TooltipArguments

import java.util.Calendar
import java.util.concurrent.TimeUnit

@ScreenScope
class AdvancedWorkoutsListPresenter(
    private val navigation: IAdvancedWorkoutsListNavigation,
    private val analyticsTracker: AnalyticsTracker,
    private val useCase: IAdvancedWorkoutsListUseCase,
    private val updateLibsUseCase: IAdvancedWorkoutsUpdateExerciseLibrariesUseCase,
    private val errorView: NetworkingErrorView,
    private val exerciseListAdapter: IAdvancedWorkoutsListAdapter,
    private val filterAdapter: IExerciseListFilterAdapter,
    private val arguments: AdvancedWorkoutsListPresenterArguments,
    private val exerciseConverter: AdvancedWorkoutsExerciseFromDatabaseConverter,
    private val dataAdapter: Adapter<AdvancedWorkoutsListDataAdapter.Arguments, AdvancedWorkoutsListViewModel>,
    private val dateTimeUseCase: IDateTimeUseCase,
    private val systemUtils: ISystemUtils,
    @WorkoutsDateTimeTooltipShown private val workoutsDateTimeTooltipShown: IPreference<Boolean>,
    private val showTooltipUseCase: ShowTooltipUseCase
) : BasePresenter<IAdvancedWorkoutsListView>(), IAdvancedWorkoutsListActionsListener,
    IAdvancedWorkoutsListFilterActionListener {

    /**
     * Starts from the caller's track time and is replaced only by clamped picker values;
     * provideTrackWorkoutTime returns it.
     */
    private var selectedTimestamp = arguments.workoutTrackTime

    /**
     * Starts empty so the first unsubscribe does nothing; holds the live library load so it can be
     * cancelled on reload and on unbind.
     */
    private var loadLibrariesSubscription: Subscription = EmptySubscription()
    private var searchQuery: String = ""
    /**
     * Full, unfiltered result of the last load; every filtering pass starts from this list.
     */
    private var exercises: List<AdvancedWorkoutsExerciseDatabase> = ArrayList()
    /**
     * Built from the first load that yields categories and kept on later loads, so the selection
     * flags survive reloads.
     */
    private var filters: List<ExerciseListFilterItem> = ArrayList()
    /**
     * Stays true until the first library result arrives; before then, update errors do not redraw
     * the state.
     */
    private var isFirstRetrieve: Boolean = true
    /**
     * True from the start of a library update until its data or error arrives.
     */
    private var isDataLoading: Boolean = false

    public override fun setView(view: IAdvancedWorkoutsListView?) {
        super.setView(view)

        // The adapter gets the flow type and timestamp before any list data arrives; the same pair
        // is sent again after each date or time change.
        dataAdapter.setData(
            AdvancedWorkoutsListDataAdapter.Arguments(
                arguments.flowType,
                selectedTimestamp
            )
        )
        // Passes false here, while the refresh button passes true; the observer shows progress
        // and, on success, migrates recents.
        updateLibsUseCase.execute(updateLibrariesObserver, false)
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // Cancels any earlier load, so only one subscription feeds exercises when the view becomes
        // interactive again.
        loadLibrariesSubscription.unsubscribe()
        loadLibrariesSubscription = useCase.loadLibraries(arguments.exercisesLibrary,
            loadLibrariesObserver)
        // Collects the result of the tooltip started in onDateTimeTooltipMeasured; a true result
        // goes straight on to the date picker.
        showTooltipUseCase.retrieveResult(Consumer {
            if (it == true) {
                onDateSelected()
            }
        })
    }

    public override fun unbindView() {
        super.unbindView()

        loadLibrariesSubscription.unsubscribe()
    }

    public override fun onExerciseSelected(exercise: AdvancedWorkoutsExerciseDatabase) {
        navigation.goToWorkoutDetails(exerciseConverter.convert(exercise))
    }

    public override fun onQueryTextChange(text: String) {
        searchQuery = text
        onFiltersOrQueryChanged()
    }

    override fun onStartQuery() {
        view.showSearchView()
        isInSearchMode = true
        analyticsTracker.trackEvent(AnalyticsEvent("Advanced Workouts Exercise Library", "Search field launched"))
    }

    override fun onEndQuery() {
        view.closeSearchView()
        isInSearchMode = false
    }


    override fun onRefreshClicked() {
        updateLibsUseCase.execute(updateLibrariesObserver, true)
    }

    override fun onFilterSelected(code: String) {
        // Toggles the chip in place; an unknown code changes nothing and is tracked as not
        // selected.
        val filter = filters.find { it.code == code }
        val isFilterSelected = if (filter != null) {
            filter.isSelected = !filter.isSelected
            filter.isSelected
        } else {
            false
        }
        onFiltersOrQueryChanged()
        trackFilterSelected(code, isFilterSelected)
    }

    private fun trackFilterSelected(code: String, wasFilterSelected: Boolean) {
        analyticsTracker.trackEvent(AnalyticsEvent("Advanced Workouts Exercise Library", "Category filter selected").apply {
            addParam("categoryName", code)
        })
        if (!wasFilterSelected) {
            return
        }

        // Each underscore-separated part is mapped by the closure and rejoined with underscores;
        // the funnel event is sent only for a non-empty result, and only when the filter was just
        // switched on.
        val trackedCode = code.split("_").joinToString(separator = "_",
            transform = AdvancedWorkoutsListPresenterTrackFilterSelectedCodeNameClosure)
        if (trackedCode.isNotEmpty()) {
            analyticsTracker.trackFunnelEvent("Workouts_2_Filter_$trackedCode")
        }
    }

    private fun onFiltersOrQueryChanged() {
        // With nothing loaded there is nothing to narrow; the next load calls this again.
        if (exercises.isNotEmpty()) {
            val selectedCategories = filters
                .filter { it.isSelected }
                .map { it.code }

            // Selected categories are combined with OR, so an exercise passes if its category is
            // any selected one; with none selected, every exercise passes.
            var filtered = if (selectedCategories.isNotEmpty()) {
                exercises.filter { selectedCategories.contains(it.categoryCode) }
            } else {
                exercises
            }

            // Matches case-insensitively against the label and each synonym split on comma-space;
            // e.g. query "press" keeps "Bench Press", and null synonyms leave only the label to
            // match.
            if (searchQuery.isNotEmpty()) {
                filtered = filtered.filter {
                    val names = arrayListOf(it.label)
                    names.addAll(it.synonyms?.split(", ") ?: emptyList())
                    names.any { name -> name.contains(searchQuery, true) }
                }
            }

            exerciseListAdapter.apply {
                setSearchQuery(searchQuery)
                setDataToDisplay(filtered)
                expandAll()
            }
            getView().updateStickyHeader()
            // Sends the chips again so their toggled selection flags are shown.
            filterAdapter.setData(filters)
            displayDataState(filtered)
        }
    }

    /**
     * Picks one of three states: the list when anything matches, empty-search when nothing matches
     * but a query or filter is active, and the error view when the set is empty with nothing
     * narrowing it.
     */
    private fun displayDataState(filteredExercises: List<AdvancedWorkoutsExerciseDatabase>) {
        if (filteredExercises.isNotEmpty()) {
            getView()?.showListView()
        } else if (searchQuery.isNotEmpty() || filters.any { it.isSelected }) {
            getView()?.showEmptySearchView()
        } else {
            getView()?.showErrorView()
        }
    }

    override fun onBackPressed() {
        navigation.goBack()
    }

    override fun onShowGuide(exercise: AdvancedWorkoutsExerciseDatabase) {
        getView().hideKeyboard()
        navigation.goToWorkoutDetails(exerciseConverter.convert(exercise))

        analyticsTracker.trackEvent(AnalyticsEvent("Advanced Workouts Exercise Library", "View exercise guide").apply {
            addParam("exerciseName", exercise.label)
        })
    }

    /**
     * Its Unit result carries no exercises; the list is fed only by loadLibrariesObserver.
     */
    private val updateLibrariesObserver = object : BaseErrorObserver2<Unit>(errorView, null) {
        public override fun onStarted() {
            isDataLoading = true
            view.showProgressView()
        }

        override fun onData(data: Unit) {
            isDataLoading = false
            useCase.migrateRecentsToSingleLibraryIfNeeded()
        }

        public override fun onError(error: Throwable?) {
            isDataLoading = false
            // Only a missing connection goes to the base error handling; other errors just end the
            // loading state.
            if (error is NoInternetException) {
                super.onError(error)
            }
            // After the first load, redraws from the current exercises, so progress gives way to
            // the list, empty or error view.
            if (!isFirstRetrieve) {
                displayDataState(exercises)
            }
        }
    }

    private val loadLibrariesObserver = object : BaseObserver<List<AdvancedWorkoutsExerciseDatabase>>() {
        override fun onData(data: List<AdvancedWorkoutsExerciseDatabase>?) {
            // A null result is treated as an empty list.
            exercises = data ?: emptyList()
            exerciseListAdapter.setDataToDisplay(exercises)

            if (filters.isEmpty()) {
                // Fixed chip order; a code missing from this map gets a null key, which sortedBy
                // places before every ranked code.
                val sortingRules = mapOf(
                    "strength" to 0,
                    "sport" to 1,
                    "fitness_class" to 2,
                    "endurance" to 3,
                    "mobility" to 4,
                    "egym_machine" to 5)
                // One chip per category code, labelled from the first exercise having that code,
                // with "egym_circle" left out.
                filters = exercises
                    .distinctBy { it.categoryCode }
                    .filter { it.categoryCode != "egym_circle" }
                    .map { ExerciseListFilterItem(it.categoryCode, it.categoryLabel) }
                    .sortedBy { sortingRules[it.code] }
            }
            filterAdapter.setData(filters)

            // False only for an empty first result arriving while an update is still running; e.g.
            // empty, first and loading gives false || false || false, which skips the error view
            // that displayDataState would otherwise show under progress.
            if (exercises.isNotEmpty() || !isFirstRetrieve || !isDataLoading) {
                exerciseListAdapter.setFullExercisesList(exercises)
                displayDataState(exercises)
                getView().updateStickyHeader()
            }
            isFirstRetrieve = false
            // Applies any existing query and selected filters to the new data.
            onFiltersOrQueryChanged()

            // For flow types other than 0 and 1, asks the view once to measure the date-time
            // control; the preference is set at once so later loads skip this.
            if (exercises.isNotEmpty() && arguments.flowType != 0
                && arguments.flowType != 1 && workoutsDateTimeTooltipShown.get() == false) {
                getView().onMeasureDateTimeTooltip()
                workoutsDateTimeTooltipShown.set(true)
            }
        }
    }

    /**
     * Public, but set only by onStartQuery and onEndQuery in this class.
     */
    var isInSearchMode: Boolean = false

    override fun onTimeSelected() {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = selectedTimestamp
        }
        // Opens the picker at the hour and minute of the selected timestamp, in the format that
        // dateTimeUseCase reports.
        getView().showTimePicker(
            dateTimeUseCase.isTimeFormat24Hour(),
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE)
        )
    }

    override fun onDateSelected() {
        val actualDay = systemUtils.currentTime()
        // The picker range runs from exactly seven days before now up to now, the same window that
        // validateAndCorrectNewTime enforces.
        val farthestDay = actualDay - TimeUnit.DAYS.toMillis(7)
        val calendar = Calendar.getInstance().apply {
            timeInMillis = selectedTimestamp
        }

        getView().showDatePicker(
            farthestDay,
            actualDay,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    override fun onDateChanged(year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = selectedTimestamp
        }
        // Changes only year, month and day; the hour and minute of the previous selection stay.
        calendar.set(year, month, day)
        // A pick outside the last seven days is pulled back to the nearest bound before it is
        // stored.
        selectedTimestamp = validateAndCorrectNewTime(calendar.timeInMillis)

        dataAdapter.setData(
            AdvancedWorkoutsListDataAdapter.Arguments(
                arguments.flowType,
                selectedTimestamp
            )
        )
    }

    override fun onTimeChanged(selectedHours: Int, selectedMinutes: Int) {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = selectedTimestamp
        }
        // Sets hour and minute on the selected day; seconds and milliseconds carry over from the
        // previous value.
        calendar.set(Calendar.HOUR_OF_DAY, selectedHours)
        calendar.set(Calendar.MINUTE, selectedMinutes)
        selectedTimestamp = validateAndCorrectNewTime(calendar.timeInMillis)

        dataAdapter.setData(
            AdvancedWorkoutsListDataAdapter.Arguments(
                arguments.flowType,
                selectedTimestamp
            )
        )
    }

    override fun provideTrackWorkoutTime(): Long = selectedTimestamp

    override fun onDateTimeTooltipMeasured(width: Float, height: Float, cornerRadius: Float,
        startX: Float, startY: Float) {
        // The result comes back through retrieveResult in onViewIsAvailableForInteraction.
        showTooltipUseCase.startForResult(
            TooltipArguments(
                RectangleShape(startX, startY, width, height, cornerRadius),
                getView().getTooltipHint()
            )
        )
    }

    // Keeps the time within the last seven days and not in the future
    private fun validateAndCorrectNewTime(newTime: Long): Long {
        var correctedTime = newTime
        // Example: a time one hour ahead becomes now; eight days ago becomes exactly seven days
        // ago; six days ago is kept. currentTime is read again in each branch, so a bound uses the
        // latest reading.
        when {
            (systemUtils.currentTime() - correctedTime < 0) -> {
                correctedTime = systemUtils.currentTime()
            }
            (systemUtils.currentTime() - correctedTime >= TimeUnit.DAYS.toMillis(7)) -> {
                correctedTime = systemUtils.currentTime() - TimeUnit.DAYS.toMillis(7)
            }
        }
        return correctedTime
    }

}
