/*
 * Drives a screen that lists classes by date, with club schedules shown alongside, and keeps its
 * filter settings persisted between visits. When the view is set, the presenter builds the date
 * pager intervals and picks a first loading window. It then loads schedules either directly or
 * after a location permission check. Each schedule result starts a class load, and observers merge
 * each result's time range into `classesList` before the view is redrawn. Scrolling to either end
 * of the list pages forward or backward by fixed day counts. Picking a date with nothing loaded
 * resets paging around that date, and returning from class details, settings or the filters screen
 * reloads the data.
 */
package com.tortevo.mobile.findaclass2.list.presenters

import com.tortevo.mobile.app_shortcuts.usecase.IAppShortcutUseCase
import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.model.features.IFindAClass2Feature
import com.tortevo.mobile.core.permissions.PermissionUseCase
import com.tortevo.mobile.core.permissions.qualifier.FineLocation
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.IErrorView
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.usecases.LocationSettingsUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.model.LocationExt
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.core.usecases.observable.ObservableUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.Consumer
import com.tortevo.mobile.findaclass.model.Schedule
import com.tortevo.mobile.findaclass2.comparator.CanonicalClassesComparator
import com.tortevo.mobile.findaclass2.filter.getOrDefault
import com.tortevo.mobile.findaclass2.filter.model.FilterSettings
import com.tortevo.mobile.findaclass2.filter.model.LocationFilterCategory
import com.tortevo.mobile.findaclass2.filter.model.getActivityIds
import com.tortevo.mobile.findaclass2.filter.model.getInstructorIds
import com.tortevo.mobile.findaclass2.list.adapter.IFindAClass2FilterAdapter
import com.tortevo.mobile.findaclass2.list.adapter.IFindAClass2ListAdapter
import com.tortevo.mobile.findaclass2.list.adapter.IFindAClass2ListDataAdapter
import com.tortevo.mobile.findaclass2.list.adapter.IFindAClasses2DateAdapter
import com.tortevo.mobile.findaclass2.list.di.ShouldShowFindAClassLocationPermissionAlertPreference
import com.tortevo.mobile.findaclass2.list.listeners.IFindAClass2ListActionsListener
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass
import com.tortevo.mobile.findaclass2.list.model.CanonicalClassQueryParams
import com.tortevo.mobile.findaclass2.list.model.CanonicalClassesLoadResult
import com.tortevo.mobile.findaclass2.list.model.DateInterval
import com.tortevo.mobile.findaclass2.list.navigation.IFindAClass2ListNavigation
import com.tortevo.mobile.findaclass2.list.usecases.IFindAClass2ListUseCase
import com.tortevo.mobile.findaclass2.list.usecases.getDatePagerIntervals
import com.tortevo.mobile.findaclass2.list.utils.addFilterParams
import com.tortevo.mobile.findaclass2.list.utils.getAvailableInstructor
import com.tortevo.mobile.findaclass2.list.utils.getClassesInRange
import com.tortevo.mobile.findaclass2.list.utils.isClassesEqualTo
import com.tortevo.mobile.findaclass2.list.utils.removeClassesInRange
import com.tortevo.mobile.findaclass2.list.view.IFindAClass2ListView
import com.tortevo.mobile.findaclass2.start.usecase.IClassScheduleUseCase
import com.tortevo.mobile.groupx.model.AllowedOptions
import com.tortevo.mobile.groupx.model.GroupXClass
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Holds the screen state shared by all the observers below: the merged class list, the millisecond
 * bounds of the loaded window, paging flags and the current filter settings. Each running load is
 * tracked by a `Subscription` so it can be cancelled before a replacement starts.
 */
@ScreenScope
class FindAClass2ListPresenter @javax.inject.Inject constructor(
        private val errorView: IErrorView,
        private val classesAdapter: IFindAClass2ListAdapter,
        private val filterAdapter: IFindAClass2FilterAdapter,
        private val dateAdapter: IFindAClasses2DateAdapter,
        private val locationUseCase: ObservableUseCase<LocationExt>,
        private val navigation: IFindAClass2ListNavigation,
        private val filtersPreference: IPreference<FilterSettings>,
        private val classesUseCase: IFindAClass2ListUseCase,
        @param:FineLocation
        private val locationPermissionUseCase: PermissionUseCase,
        private val openSettingsUseCase: ActivityResultUseCase<Void, Void>,
        private val analyticsTracker: AnalyticsTracker,
        private val locationSettingsUseCase: LocationSettingsUseCase,
        @param:javax.inject.Named("groupXClassDetailsUseCase")
        private val classDetailsUseCase: ActivityResultUseCase<CanonicalClass, GroupXClass>,
        @param:ShouldShowFindAClassLocationPermissionAlertPreference
        private val shouldShowLocationPermissionAlertPreference: IPreference<Boolean>,
        private val appShortcutUseCase: IAppShortcutUseCase,
        private val classesScheduleUseCase: IClassScheduleUseCase,
        private val feature : @JvmSuppressWildcards IFindAClass2Feature?,
        private val adapter: IFindAClass2ListDataAdapter
) : BasePresenter<IFindAClass2ListView>(), IFindAClass2ListActionsListener {

    // These are day counts. Seven is the week used for the empty check. Twenty-eight days make the
    // first loading window and each paging step. Fourteen days on each side of a date form the
    // window used after the user jumps to an interval that has no loaded classes.
    companion object {
        private const val WEEK_DAYS_QUANTITY = 7
        private val INIT_LOADING_CLASSES_DAYS = 28L
        private const val PAGE_LOADING_CLASSES_DAYS = 28
        private const val PERIOD_LOADING_CLASSES_DAYS = 14
    }

    // Classes across every window loaded so far. A main or cached load replaces only its own time
    // range, next pages are appended, previous pages are put at the front, and `retrieveClasses`
    // clears the whole list.
    private val classesList = mutableListOf<CanonicalClass>()

    private var currentLocation: LocationExt? = null
    private var isFirstShow = true
    // Stays true until the user picks an interval with no loaded classes. While true,
    // `retrieveClasses` uses the regular loaders and moves the start back one day. After that it
    // uses the fresh loaders, and nothing in this presenter sets the flag back to true.
    private var isStartIntervalDisplayed = true
    // A new window starts with forward paging allowed and backward paging blocked. A date jump
    // allows both, and an empty page result turns that direction off.
    private var canLoadNextPage = true
    private var canLoadPreviousPage = false
    private var previousPageIsLoading = false
    private var nextPageIsLoading = false
    // Both are first assigned in `setView`. Any handler that reads them before then throws
    // `UninitializedPropertyAccessException`.
    private lateinit var currentDateInterval: DateInterval
    private lateinit var dateIntervals: List<DateInterval>
    private var allowedOptions: AllowedOptions? = null

    private var filterSettings = getOrDefault(filtersPreference, feature)

    // Holds only URL and PDF schedules. While it is non-empty, `displayClassesWithHeader` never
    // shows the empty view.
    private val schedules = mutableListOf<Schedule>()

    // These are the epoch-millisecond bounds of the loaded window. Example: with a first interval
    // starting at T, `setView` gives [T, T+28d]. One next page moves the end to T+56d, and one
    // previous page moves the start to T−28d.
    private var startOfLoadingPeriod: Long = 0L
    private var endOfLoadingPeriod: Long = 0L

    private lateinit var loadDataObserver: UseCaseObserver<CanonicalClassesLoadResult>
    private lateinit var loadCachedDataObserver: UseCaseObserver<CanonicalClassesLoadResult>
    private lateinit var locationObserver: UseCaseObserver<LocationExt>
    private lateinit var locationPermissionObserver: UseCaseObserver<Boolean>
    private lateinit var nextLoadDataObserver: UseCaseObserver<CanonicalClassesLoadResult>
    private lateinit var previousLoadDataObserver: UseCaseObserver<CanonicalClassesLoadResult>
    private lateinit var loadSchedulesObserver: UseCaseObserver<List<Schedule>>

    // Empty subscriptions let `unsubscribe` be called before any real load has started.
    private var loadClassesSubscription: Subscription = EmptySubscription()
    private var locationUpdatesSubscription: Subscription = EmptySubscription()
    private var locationPermissionSubscription: Subscription = EmptySubscription()
    private var nextLoadClassesSubscription: Subscription = EmptySubscription()
    private var previousLoadClassesSubscription: Subscription = EmptySubscription()

    // This flag is only set when no filter settings were persisted. A fallback reload leaves it
    // true, so an empty first launch on FAVORITE can move to NEARBY and then to HOME before it is
    // cleared.
    private var isFirstLaunch = false

    // Set when the user opens favorite locations while the FAVORITE filter is active. On return it
    // forces `retrieveClassesIfSettingsChanges` to reload, and `retrieveClasses` clears it.
    private var isForceReloadNeeded = false

    // Observers are created here, before any view is set, so every `lateinit` observer exists by
    // the time a use case can deliver to it.
    init {
        initObservers()
    }

    // Keeps the in-memory settings and the persisted copy identical.
    // `retrieveClassesIfSettingsChanges` relies on this when it compares the two to detect edits
    // made elsewhere.
    private fun setFilterSettings(settings: FilterSettings){
        filterSettings = settings
        filtersPreference.set(settings)
    }

    private fun initObservers() {
        // Handles the main class load started by `retrieveClasses`. Errors from the base observer
        // go to `errorView`.
        loadDataObserver = object : BaseErrorObserver2<CanonicalClassesLoadResult>(errorView, null) {

            override fun onData(loadResult: CanonicalClassesLoadResult) {
                // Per-source errors do not stop processing, so partial results are still merged.
                if (!loadResult.errorMap.isEmpty()) {
                    processLoadingError(loadResult)
                }
                allowedOptions = loadResult.allowedOptions

                // On a first launch, an empty result under FAVORITE or NEARBY switches to a
                // fallback category and reloads, skipping the merge entirely.
                if (isFirstLaunch && loadResult.classList.isEmpty() && listOf(LocationFilterCategory.FAVORITE,
                                LocationFilterCategory.NEARBY).contains(filterSettings.locationFilter)) {
                    fallbackLocationFilter()
                } else {
                    if (isFirstLaunch && !loadResult.classList.isEmpty()) {
                        val event = AnalyticsEvent("Find a Class 2", "Default Filter Applied")
                        addFilterParams(event, filterSettings)
                        analyticsTracker.trackEvent(event)
                    }

                    // Compares the classes already held inside the result's time range with the
                    // result itself. Only a difference, or an empty list, replaces that range and
                    // redraws, so a repeat of the same range does not redraw the list.
                    val classesInRange = classesList.getClassesInRange(loadResult.startTime, loadResult.endTime)
                    if (classesList.isEmpty() || !classesInRange.isClassesEqualTo(loadResult.classList)) {
                        with(classesList) {
                            removeClassesInRange(loadResult.startTime, loadResult.endTime)
                            addAll(loadResult.classList)
                        }

                        displayClassesWithHeader(classesList)

                        // Scrolls to the first interval only on the first display, and only when
                        // no schedules sit above the classes.
                        if (isFirstShow && schedules.isEmpty()) {
                            view?.scrollToDate(currentDateInterval.start)
                        }

                        // Hides the instructor filter only when none is selected and no loaded
                        // class has an available instructor. The "my classes" filter is disabled
                        // when `allowedOptions` is null.
                        val instructorFilterSettings =
                                filterSettings.copy(
                                        isInstructorFilterHidden = filterSettings.instructorFilter.isEmpty()
                                                && classesList.getAvailableInstructor().isEmpty(),
                                        myClassesFilterEnabled = allowedOptions?.isFilterMyClassesAllowed ?: false
                                )

                        setFilterSettings(instructorFilterSettings)
                        filterAdapter.setDataToDisplay(filterSettings)
                    }
                    isFirstLaunch = false
                    isFirstShow = false

                }
            }

            // Shows the empty view if the load finished without leaving any classes, including the
            // case where no data was emitted.
            override fun onFinished() {
                super.onFinished()
                checkForClassesListEmptiness()
            }
        }

        // Used only after returning from class details. It merges cached data into its range the
        // same way as the main observer. It does no error processing, no fallback and no filter
        // update.
        loadCachedDataObserver = object: BaseErrorObserver2<CanonicalClassesLoadResult>(errorView, null) {
            override fun onData(loadResult: CanonicalClassesLoadResult) {
                allowedOptions = loadResult.allowedOptions
                val classesInRange = classesList.getClassesInRange(loadResult.startTime, loadResult.endTime)

                if (classesList.isEmpty() || !classesInRange.isClassesEqualTo(loadResult.classList)) {
                    with(classesList){
                        removeClassesInRange(loadResult.startTime, loadResult.endTime)
                        addAll(loadResult.classList)
                    }
                    displayClassesWithHeader(classesList)
                }
            }
        }

        // Stores the location and gives it to the adapter. Once a fix that is not last-known
        // arrives, further updates stop. The list is redrawn because the sort order depends on the
        // location.
        locationObserver = object : BaseObserver<LocationExt>() {
            override fun onData(data: LocationExt) {
                currentLocation = data
                classesAdapter.setLocation(data)
                if(!data.isLastKnown){
                    locationUpdatesSubscription.unsubscribe()
                }
                if (!classesList.isEmpty()) {
                    displayClassesWithHeader(classesList)
                }
            }

        }
        // Permission results arrive here only while `locationPermissionSubscription`, created in
        // `setView`, is active.
        locationPermissionObserver = object : BaseObserver<Boolean>() {
            override fun onData(granted: Boolean) {
                onPermissionChanged(granted)
            }
        }
        // Appends a forward page. An empty page stops any further forward paging for the current
        // window.
        nextLoadDataObserver = object : BaseObserver<CanonicalClassesLoadResult>() {
            override fun onData(loadResult: CanonicalClassesLoadResult) {
                if (!loadResult.errorMap.isEmpty()) {
                    processLoadingError(loadResult)
                }
                if (!loadResult.classList.isEmpty()) {
                    classesList.addAll(loadResult.classList)
                } else {
                    canLoadNextPage = false
                }
                nextPageIsLoading = false
                displayClassesWithHeader(classesList)
            }
        }
        // Puts a backward page at the front. The first visible class is captured before the redraw
        // and scrolled back to afterwards, so the same item stays in view after the rows are
        // inserted above it.
        previousLoadDataObserver = object : BaseObserver<CanonicalClassesLoadResult>() {
            override fun onData(loadResult: CanonicalClassesLoadResult) {
                if (!loadResult.errorMap.isEmpty()) {
                    processLoadingError(loadResult)
                }
                if (!loadResult.classList.isEmpty()) {
                    classesList.addAll(0, loadResult.classList)
                } else {
                    canLoadPreviousPage = false
                }
                previousPageIsLoading = false

                val item = view?.firstVisibleClass

                displayClassesWithHeader(classesList)

                view?.scrollClassToItem(item)
            }
        }
        // Schedule loading always comes before class loading. The progress view appears on start,
        // and a successful result triggers `retrieveClasses`.
        loadSchedulesObserver = object : BaseErrorObserver2<List<Schedule>>(errorView, null){

            override fun onStarted() {
                super.onStarted()
                view?.showProgressView()
            }

            override fun onData(data: List<Schedule>) {
                with(schedules){
                    clear()
                    // Keeps only URL and PDF schedules.
                    addAll(data.filter { schedule -> listOf(Schedule.Source.URL, Schedule.Source.PDF).contains(schedule.source) })
                }

                retrieveClasses(filterSettings)
            }

            // On a schedule error, no class load is started and the empty view is shown.
            override fun onError(error: Throwable?) {
                super.onError(error)
                view?.showEmptyView()
            }
        }
    }

    // Maps the first visible list position to a date and selects the date interval that contains
    // it, with both ends inclusive. When the adapter has no date for the position, or no interval
    // matches, the selection is left unchanged.
    private fun changeDatePickersAccordingScrollState(currentListPosition: Int) {
        classesAdapter.getDateByPosition(currentListPosition)?.let { classDate ->
            val displayedList = dateIntervals.firstOrNull { dateInterval ->
                with(dateInterval) {
                    classDate.time >= start.time && classDate.time <= end.time
                }
            }
            displayedList?.let { interval ->
                currentDateInterval = interval
                view?.scrollToDateAndCenter(interval)
            }
        }
    }

    // Called when the view is attached. It flags a first launch when no settings are stored and
    // builds the pager intervals from the current calendar. It selects the first interval and sets
    // the loading window to [start, start+28d].
    override fun setView(view: IFindAClass2ListView?) {
        super.setView(view)
        adapter.setData(Unit)

        if (filtersPreference.get() == null) {
            isFirstLaunch = true
        }

        val instance = Calendar.getInstance()
        dateIntervals = getDatePagerIntervals(instance)
        currentDateInterval = dateIntervals[0]
        dateAdapter.setSelectedInterval(currentDateInterval)
        dateAdapter.setData(dateIntervals)
        startOfLoadingPeriod = currentDateInterval.start.time
        endOfLoadingPeriod = currentDateInterval.start.time + TimeUnit.DAYS.toMillis(INIT_LOADING_CLASSES_DAYS)

        // This condition holds when `feature` is null, or when both of its flags are true. In that
        // case the permission flow is skipped and schedules load straight away.
        if (feature?.isSingleLocationView != false && feature?.isLocationHidden != false){
            retrieveSchedules(filterSettings)
            appShortcutUseCase.trackShortcutUsed("findAClass2")
            return
        }

        // 0: just subscribe, without executing
        locationPermissionSubscription = locationPermissionUseCase.subscribe(locationPermissionObserver, 0)
        // Requests the permission state. The answer reaches `onPermissionChanged` through the
        // observer, and that call then loads schedules.
        locationPermissionUseCase.execute(0)
        appShortcutUseCase.trackShortcutUsed("findAClass2")
    }

    // Location updates and result callbacks are registered only while the view can be interacted
    // with, and they are cancelled again in `onViewIsUnavailableForInteraction`.
    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        locationUpdatesSubscription = locationUseCase.subscribe(locationObserver, 0)
        classDetailsUseCase.retrieveResult(Consumer { gxc ->
            val startOfLoadingPeriod = this.startOfLoadingPeriod - TimeUnit.DAYS.toMillis(1)
            val endOfLoadingPeriod = this.endOfLoadingPeriod
            loadClassesSubscription.unsubscribe()
            loadClassesSubscription = loadCachedClassesAccordingSettings(CanonicalClassQueryParams(
                filterSettings.getActivityIds(),
                filterSettings.getInstructorIds(),
                startOfLoadingPeriod,
                endOfLoadingPeriod,
                isAllClasses = filterSettings.isAllSessionsFilter,
                isBookedClasses = filterSettings.isBookedSessionsFilter,
                isLiveClasses = filterSettings.isLiveSessionsFilter
            ), filterSettings, loadCachedDataObserver)
        })
        // Coming back from the settings screen reloads only if the location permission is now
        // granted.
        openSettingsUseCase.retrieveResult(Consumer<Void> {
            if (locationPermissionUseCase.isGranted) {
                retrieveSchedules(filterSettings)
            }
        })
        // Picks up filter changes made on another screen, and handles the retry cases in
        // `shouldRetryLoadClasses`.
        retrieveClassesIfSettingsChanges()
    }

    // The permission subscription lives for as long as the view is bound, not just while it is
    // interactive.
    override fun unbindView() {
        super.unbindView()
        locationPermissionSubscription.unsubscribe()
    }

    override fun onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction()
        locationUpdatesSubscription.unsubscribe()
        loadClassesSubscription.unsubscribe()
        nextLoadClassesSubscription.unsubscribe()
        previousLoadClassesSubscription.unsubscribe()
    }

    override fun onClassSelected(tortevoClass: CanonicalClass) {
        // The result comes back through the consumer registered in
        // `onViewIsAvailableForInteraction`.
        classDetailsUseCase.startForResult(tortevoClass)

        analyticsTracker.trackEvent(
            AnalyticsEvent("Find a Class 2", "Class Impression")
                .addParam("Name", tortevoClass.groupXClass.brief.name)
        )
    }

    override fun onScheduleClick(schedule: Schedule) {
        // Only PDF and URL schedules open a detail screen.
        if (listOf(Schedule.Source.PDF, Schedule.Source.URL).contains(schedule.source)) {
            navigation.goToScheduleDetail(schedule)
        }
    }

    override fun onFavoritesSelected() {
        if (filterSettings.locationFilter == LocationFilterCategory.FAVORITE) {
            isForceReloadNeeded = true
        }
        navigation.goToFavoriteLocations()
        analyticsTracker.trackEvent(AnalyticsEvent("Find a Class 2", "Favorite Locations Pressed"))
    }

    override fun onChangeFilterEmptyData() {
        // Passes the loaded window and allowed options so the filters screen can work within them.
        // `onChangeFilters` does the same.
        navigation.goToFilters(startOfLoadingPeriod, endOfLoadingPeriod, allowedOptions)
        analyticsTracker.trackEvent(AnalyticsEvent("Find a Class 2", "No Classes Change Filters Pressed"))
    }

    override fun openSettings() {
        openSettingsUseCase.startForResult(null)
    }

    override fun askLocationPermission() {
        // The answer is delivered through the observer subscribed in `setView`, and so only while
        // the view is bound.
        locationPermissionUseCase.execute(0)
    }

    override fun onLocationSettingsUpdateFailed() {
        view?.showEmptyView()
    }

    override fun onLocationSettingsUpdateSucceed() {
        // A successful location settings update reloads when NEARBY is active and location is now
        // enabled, or when the settings have changed.
        retrieveClassesIfSettingsChanges()
    }

    override fun askToEnableLocation() {
        locationSettingsUseCase.checkLocationSettings()
    }

    override fun onChangeFilters() {
        navigation.goToFilters(startOfLoadingPeriod, endOfLoadingPeriod, allowedOptions)
        analyticsTracker.trackEvent(AnalyticsEvent("Find a Class 2", "Filters Pressed"))
    }

    // Each clear action persists the edited settings and reloads, starting from schedules.
    override fun clearActivityFilters() {
        setFilterSettings(filterSettings.copy(activityFilter = emptyList()))
        retrieveSchedules(filterSettings)
    }

    override fun clearInstructorFilters() {
        setFilterSettings(filterSettings.copy(instructorFilter = emptyList()))
        retrieveSchedules(filterSettings)
    }

    override fun clearBookedClassesFilter() {
        // All sessions turns on unless the live filter stays on. Example: booked=true, live=false
        // gives all=true and booked=false. With booked=true and live=true, the result is all=false
        // with only live kept.
        setFilterSettings(filterSettings.copy(isAllSessionsFilter = !filterSettings.isLiveSessionsFilter, isBookedSessionsFilter = false))
        retrieveSchedules(filterSettings)
    }

    override fun clearLiveClassesFilter() {
        setFilterSettings(filterSettings.copy(isAllSessionsFilter = !filterSettings.isBookedSessionsFilter, isLiveSessionsFilter = false))
        retrieveSchedules(filterSettings)
    }

    override fun clearCustomLocationFilters() {
        setFilterSettings(filterSettings.copy(locationFilter = FilterSettings.DEFAULT_LOCATION_FILTER, companyIds = emptyList()))
        retrieveSchedules(filterSettings)
    }

    // Scrolls to the chosen interval if it already has classes. Otherwise it cancels every load,
    // resets paging in both directions and loads a fresh window. Example: with an interval
    // starting at S, the new window is [S−14d, S+14d].
    override fun onDateIntervalChanged(dateInterval: DateInterval) {
        currentDateInterval = dateInterval
        view?.scrollToDateAndCenter(dateInterval)
        if (!classesList.getClassesInRange(currentDateInterval.start.time, currentDateInterval.end.time).isEmpty()) {
            view?.scrollToDateWithAnimation(currentDateInterval.start)
            view?.showDataView()
        } else { // Load not preloaded classes here
            loadClassesSubscription.unsubscribe()
            nextLoadClassesSubscription.unsubscribe()
            previousLoadClassesSubscription.unsubscribe()
            isStartIntervalDisplayed = false
            canLoadNextPage = true
            canLoadPreviousPage = true
            previousPageIsLoading = false
            nextPageIsLoading = false
            endOfLoadingPeriod = currentDateInterval.start.time + TimeUnit.DAYS.toMillis(
                PERIOD_LOADING_CLASSES_DAYS.toLong()
            )
            startOfLoadingPeriod = currentDateInterval.start.time - TimeUnit.DAYS.toMillis(
                PERIOD_LOADING_CLASSES_DAYS.toLong()
            )
            retrieveClasses(filterSettings)
        }

    }

    // Persists the settings before loading schedules. The class load that follows reads the
    // `filterSettings` field, not this parameter.
    private fun retrieveSchedules(filterSettings: FilterSettings){
        setFilterSettings(filterSettings)
        classesScheduleUseCase.loadSchedules(filterSettings, loadSchedulesObserver)
    }

    // Schedules are reloaded whatever the answer. When permission is denied with a rationale
    // available, the permanent-denied message is shown and the alert is re-armed. When it is
    // denied without one, the denied message is shown at most once until it is re-armed. A grant
    // re-arms the alert.
    private fun onPermissionChanged(isGranted: Boolean) {
        if (!isGranted) {
            if (locationPermissionUseCase.shouldShowRequestPermissionRationale()) {
                view?.showPermanentDeniedLocationPermissionsMessage()
                shouldShowLocationPermissionAlertPreference.set(true)
            } else {
                showDeniedLocationPermissionMessageIfNeed()
            }
        } else {
            shouldShowLocationPermissionAlertPreference.set(true)
        }
        retrieveSchedules(filterSettings)
    }

    private fun showDeniedLocationPermissionMessageIfNeed() {
        // A null preference counts as false, so nothing is shown.
        if (shouldShowLocationPermissionAlertPreference.get() == true) {
            view?.showDeniedLocationPermissionsMessage()
            shouldShowLocationPermissionAlertPreference.set(false)
        }
    }

    // Only `NoInternetException` entries lead to a message, and one connection error is shown
    // however many sources failed. Other errors are ignored here.
    private fun processLoadingError(loadResult: CanonicalClassesLoadResult) {
        with(loadResult.errorMap) {
            val networkErrors =
                mapNotNull {
                    if (it.value is NoInternetException) {
                        it.key to it.value
                    } else {
                        null
                    }
                }.toMap()
            if (networkErrors.isNotEmpty()) {
                errorView.showConnectionError(null)
            }
        }
    }

    private fun shouldAskToEnableLocation(): Boolean {
        // Prompts for location only under NEARBY with permission granted but location switched
        // off.
        return filterSettings.locationFilter == LocationFilterCategory.NEARBY &&
                classesUseCase.isLocationPermissionGranted && !classesUseCase.isLocationEnabled
    }

    private fun shouldRetryLoadClasses(): Boolean {
        // Forces a reload under NEARBY with location enabled, so a new position gives new nearby
        // results, or after favorites were edited.
        return (filterSettings.locationFilter == LocationFilterCategory.NEARBY &&
                classesUseCase.isLocationEnabled) || isForceReloadNeeded
    }

    private fun retrieveClassesIfSettingsChanges() {
        // Reads the persisted settings again, because another screen may have changed them while
        // this one was in the background.
        val newSettings = getOrDefault(filtersPreference, feature)
        if (filterSettings != newSettings || shouldRetryLoadClasses()) {
            retrieveSchedules(newSettings)
        }
    }

    // Replaces all loaded classes with a new load for the current window. It resets the
    // forced-reload flag, clears the list, shows progress and cancels any running main load.
    private fun retrieveClasses(filterSettings: FilterSettings) {
        isForceReloadNeeded = false
        // While the start interval is displayed, loading starts one day earlier
        val intervalStart = if (isStartIntervalDisplayed) startOfLoadingPeriod - TimeUnit.DAYS.toMillis(1) else startOfLoadingPeriod
        setFilterSettings(filterSettings)

        classesList.clear()
        view?.showProgressView()
        filterAdapter.setDataToDisplay(filterSettings)

        loadClassesSubscription.unsubscribe()

        // Example: with the start interval shown and the start at S, the query covers [S−1d, end
        // of window].
        val classQueryParams = CanonicalClassQueryParams(
            filterSettings.getActivityIds(),
            filterSettings.getInstructorIds(),
            intervalStart,
            endOfLoadingPeriod,
            isAllClasses = filterSettings.isAllSessionsFilter,
            isBookedClasses = filterSettings.isBookedSessionsFilter,
            isLiveClasses = filterSettings.isLiveSessionsFilter
        )

        if (shouldAskToEnableLocation()) {
            askToEnableLocation()
        }

        // The regular loaders are used while the start interval is displayed. After a date jump,
        // the fresh loaders are used, as in paging.
        loadClassesSubscription = if (isStartIntervalDisplayed) {
             loadClassesAccordingSettings(classQueryParams, filterSettings,
                    loadDataObserver)
        } else {
            loadFreshClassesAccordingSettings(classQueryParams, filterSettings,
                    loadDataObserver)
        }
        trackFilters()
    }

    private fun trackFilters() {
        // Sends one funnel event for the location category. Activity, instructor and "my classes"
        // events are added only when those filters narrow the results.
        analyticsTracker.trackFunnelEvent(
            when(filterSettings.locationFilter) {
                LocationFilterCategory.HOME -> "Find_A_Class_2_Home"
                LocationFilterCategory.FAVORITE -> "Find_A_Class_2_Favorite"
                LocationFilterCategory.NEARBY -> "Find_A_Class_2_Nearby"
                LocationFilterCategory.CUSTOM -> "Find_A_Class_2_By_Location"
            }
        )
        if (filterSettings.activityFilter.isNotEmpty()) {
            analyticsTracker.trackFunnelEvent("Find_A_Class_2_Activity")
        }
        if (filterSettings.instructorFilter.isNotEmpty()) {
            analyticsTracker.trackFunnelEvent("Find_A_Class_2_Instructor")
        }
        if (!filterSettings.isAllSessionsFilter) {
            analyticsTracker.trackFunnelEvent("Find_A_Class_2_My_Classes")
        }
    }

    private fun loadClassesAccordingSettings(classQueryParams: CanonicalClassQueryParams,
                                             filterSettings: FilterSettings,
                                             observer: UseCaseObserver<CanonicalClassesLoadResult>): Subscription {
        // Non-empty company ids override the location category. Otherwise FAVORITE and NEARBY have
        // their own sources, and every other category uses the home club. The two loaders below
        // follow the same dispatch.
        return if (filterSettings.companyIds.isNotEmpty()) {
            classesUseCase.getCustomLocationsClasses(observer, filterSettings.companyIds, classQueryParams)
        } else {
            when(filterSettings.locationFilter) {
                LocationFilterCategory.FAVORITE -> classesUseCase.getFavoriteLocationsClasses(observer, classQueryParams)
                LocationFilterCategory.NEARBY -> classesUseCase.getNearbyLocationsClasses(observer, classQueryParams)
                else -> classesUseCase.getHomeClubClasses(observer, classQueryParams)
            }
        }
    }

    private fun loadCachedClassesAccordingSettings(classQueryParams: CanonicalClassQueryParams,
                                                   filterSettings: FilterSettings,
                                                   observer: UseCaseObserver<CanonicalClassesLoadResult>): Subscription {
        return if (filterSettings.companyIds.isNotEmpty()) {
            classesUseCase.getCustomLocationsCachedClasses(observer, filterSettings.companyIds, classQueryParams)
        } else {
            when(filterSettings.locationFilter) {
                LocationFilterCategory.FAVORITE -> classesUseCase.getFavoriteLocationsCachedClasses(observer, classQueryParams)
                LocationFilterCategory.NEARBY -> classesUseCase.getNearbyLocationsCachedClasses(observer, classQueryParams)
                else -> classesUseCase.getHomeClubCachedClasses(observer, classQueryParams)
            }
        }
    }

    private fun loadFreshClassesAccordingSettings(classQueryParams: CanonicalClassQueryParams,
                                                  filterSettings: FilterSettings,
                                                  observer: UseCaseObserver<CanonicalClassesLoadResult>): Subscription {
        return if (filterSettings.companyIds.isNotEmpty()) {
            classesUseCase.getCustomLocationsClassesFresh(observer, filterSettings.companyIds, classQueryParams)
        } else {
            when(filterSettings.locationFilter) {
                LocationFilterCategory.FAVORITE -> classesUseCase.getFavoriteLocationsClassesFresh(observer, classQueryParams)
                LocationFilterCategory.NEARBY -> classesUseCase.getNearbyLocationsClassesFresh(observer, classQueryParams)
                else -> classesUseCase.getHomeClubClassesFresh(observer, classQueryParams)
            }
        }
    }

    // Sorts using the current location, which may be null. It then checks whether any class falls
    // in the seven days from the selected interval's start, and `inSelectedDateRange` is true when
    // none do. Example: if classes start ten days after that start, the empty view is shown even
    // though the list has data. Each empty view also sends an analytics event.
    private fun displayClassesWithHeader(data: List<CanonicalClass>) {
        val sortedClasses = data.sortedWith(CanonicalClassesComparator(currentLocation?.location))
        val inSelectedDateRange = sortedClasses.getClassesInRange(currentDateInterval.start.time,
                currentDateInterval.start.time + TimeUnit.DAYS.toMillis(WEEK_DAYS_QUANTITY.toLong())
        ).isEmpty()
        if (schedules.isEmpty() && (sortedClasses.isEmpty() || inSelectedDateRange)) {
            view?.showEmptyView()
            val event = AnalyticsEvent("Find a Class 2", " No Classes For Selected Filters")
            addFilterParams(event, filterSettings)
            analyticsTracker.trackEvent(event)
        } else {
            view?.showDataView()
        }

        // The flag passed with the schedules is true once no earlier page can be loaded.
        classesAdapter.setClubSchedules(schedules, !canLoadPreviousPage)

        classesAdapter.setDataToDisplay(sortedClasses)
    }

    // Falls back from NEARBY to HOME. Any other category, which in practice is FAVORITE, falls
    // back to NEARBY.
    private fun fallbackLocationFilter(){
        val fallbackCategory = if (filterSettings.locationFilter == LocationFilterCategory.NEARBY) {
            LocationFilterCategory.HOME
        } else {
            LocationFilterCategory.NEARBY
        }
        setFilterSettings(filterSettings.copy(locationFilter = fallbackCategory))
        retrieveSchedules(filterSettings)
    }

    // Keeps the date picker in sync with scrolling. At the last item it pages forward while that
    // item's date is before the end of the last pager interval. At the first item it pages
    // backward. When one screen shows both ends, only the forward branch is checked.
    override fun loadMoreAfterScroll(firstVisiblePosition: Int, lastVisiblePosition: Int, itemsCount: Int, scrollState: Int) {
        changeDatePickersAccordingScrollState(firstVisiblePosition)
        if (lastVisiblePosition == itemsCount - 1) {
            if (canLoadNextPage && !nextPageIsLoading) {
                val dateByPosition = classesAdapter.getDateByPosition(lastVisiblePosition)
                if (dateByPosition?.before(dateIntervals.last().end) == true) {
                    loadNextPage()
                }
            }
        } else if (firstVisiblePosition == 0) {
            if (canLoadPreviousPage && !previousPageIsLoading) {
                loadPreviousPage()
            }
        }
    }

    // The end moves before the result arrives, and the new range starts 1 ms after the old end so
    // the two ranges do not overlap. Example: with end E, the query is [E+1, E+28d] and the end
    // becomes E+28d.
    private fun loadNextPage() {
        nextPageIsLoading = true
        view?.showLoadMoreFooter()
        val previousEndOfLoadingPeriod = endOfLoadingPeriod
        val localEndOfLoadingInterval = endOfLoadingPeriod + TimeUnit.DAYS.toMillis(PAGE_LOADING_CLASSES_DAYS.toLong())
        endOfLoadingPeriod = localEndOfLoadingInterval
        val nextClassQueryParams = CanonicalClassQueryParams(
            filterSettings.getActivityIds(),
            filterSettings.getInstructorIds(),
            previousEndOfLoadingPeriod + 1,
            localEndOfLoadingInterval,
            isAllClasses = filterSettings.isAllSessionsFilter,
            isLiveClasses = filterSettings.isLiveSessionsFilter,
            isBookedClasses = filterSettings.isBookedSessionsFilter
        )
        nextLoadClassesSubscription.unsubscribe()
        nextLoadClassesSubscription = loadFreshClassesAccordingSettings(nextClassQueryParams, filterSettings,
                nextLoadDataObserver)
    }

    // The mirror of `loadNextPage`. Example: with start S, the query is [S−28d, S−1] and the start
    // becomes S−28d.
    private fun loadPreviousPage() {
        previousPageIsLoading = true
        view?.showLoadMoreHeader()
        val previousStartOfLoadingPeriod = startOfLoadingPeriod
        val localStartOfLoadingInterval = startOfLoadingPeriod - TimeUnit.DAYS.toMillis(PAGE_LOADING_CLASSES_DAYS.toLong())
        startOfLoadingPeriod = localStartOfLoadingInterval
        val previousClassQueryParams = CanonicalClassQueryParams(
            filterSettings.getActivityIds(),
            filterSettings.getInstructorIds(),
            localStartOfLoadingInterval,
            previousStartOfLoadingPeriod - 1,
            isAllClasses = filterSettings.isAllSessionsFilter,
            isLiveClasses = filterSettings.isLiveSessionsFilter,
            isBookedClasses = filterSettings.isBookedSessionsFilter
        )
        previousLoadClassesSubscription.unsubscribe()
        previousLoadClassesSubscription = loadFreshClassesAccordingSettings(previousClassQueryParams, filterSettings,
                previousLoadDataObserver)
    }

    private fun checkForClassesListEmptiness() {
        // Shows the empty view for an empty list even when schedules exist, unlike
        // `displayClassesWithHeader`.
        if (classesList.isEmpty()) {
            view?.showEmptyView()
        }
    }

}
