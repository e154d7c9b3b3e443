/*
 * Runs the class filter screen. It keeps the user's in-progress choices in filterDisplayOptions,
 * separate from the saved filterSettings, and writes the saved settings back to the preference
 * only in applyFilter. setView starts the company load and the first class load, and each observer
 * redraws when its data arrives. User actions come in through IClassesFilterActionsListener: each
 * one replaces filterDisplayOptions with a copy, calls displayData, and calls
 * updateAvailableClasses when the location or class-type inputs change. Locations picked on
 * another screen come back through selectLocationsUseCase, whose callback is registered in
 * onViewIsAvailableForInteraction.
 */
package com.tortevo.mobile.findaclass2.filter.presenters

import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.model.features.IFindAClass2Feature
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.IErrorView
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.Consumer
import com.tortevo.mobile.findaclass2.filter.getDefaultFilterSettings
import com.tortevo.mobile.findaclass2.filter.getOrDefault
import com.tortevo.mobile.findaclass2.filter.adapter.ClassFilterVMAdapter
import com.tortevo.mobile.findaclass2.filter.adapter.IClassesFilterListAdapter
import com.tortevo.mobile.findaclass2.filter.listeners.IClassesFilterActionsListener
import com.tortevo.mobile.findaclass2.filter.model.ActivityFilterCategory
import com.tortevo.mobile.findaclass2.filter.model.FilterDisplayOptions
import com.tortevo.mobile.findaclass2.filter.model.FilterSettings
import com.tortevo.mobile.findaclass2.filter.model.InstructorFilterCategory
import com.tortevo.mobile.findaclass2.filter.model.LocationFilterCategory
import com.tortevo.mobile.findaclass2.filter.navigation.IClassesFilterNavigation
import com.tortevo.mobile.findaclass2.filter.view.IClassesFilterView
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass
import com.tortevo.mobile.findaclass2.list.model.CanonicalClassQueryParams
import com.tortevo.mobile.findaclass2.list.model.CanonicalClassesLoadResult
import com.tortevo.mobile.findaclass2.list.usecases.IFindAClass2ListUseCase
import com.tortevo.mobile.findaclass2.list.utils.addFilterParams
import com.tortevo.mobile.groupx.model.AllowedOptions
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.locations.FindClassFilterArgs

/**
 * Screen-scoped presenter. Every state change below assigns a new copy to filterDisplayOptions
 * rather than editing lists in place, which is why the toggles build a mutable copy of the
 * selection before adding or removing.
 */
@ScreenScope
class ClassesFilterPresenter @javax.inject.Inject constructor(
        private val arguments: Arguments,
        private val navigation: IClassesFilterNavigation,
        private val listAdapter: IClassesFilterListAdapter,
        private val dataAdapter: IDataAdapter<ClassFilterVMAdapter.ClassFilterModel>,
        private val classesUseCase: IFindAClass2ListUseCase,
        private val filterSettingsIPreference: IPreference<FilterSettings>,
        private val analyticsTracker: AnalyticsTracker,
        private val errorView: IErrorView,
        private val selectLocationsUseCase: ActivityResultUseCase<FindClassFilterArgs, List<String>>,
        private val feature: @JvmSuppressWildcards IFindAClass2Feature?
) : BasePresenter<IClassesFilterView>(), IClassesFilterActionsListener {


    /**
     * The start and end times are passed unchanged into every class query. allowedOptions decides
     * whether the classes section is shown, and a null value hides it.
     */
    data class Arguments(
            val startFilterTime: Long,
            val endFilterTime: Long,
            val allowedOptions: AllowedOptions?
    )

    /**
     * Working state of the screen. It starts as a default instance and is replaced in setView with
     * one built from the saved settings.
     */
    private var filterDisplayOptions: FilterDisplayOptions = FilterDisplayOptions()

    /**
     * Classes from the latest completed load. The activity and instructor choices are computed
     * from this list, so until a load finishes they are computed from an empty list.
     */
    private var classesList: List<CanonicalClass> = emptyList()
    /**
     * Saved settings, read in init. displayData compares the working state against them to decide
     * on the reset-all control, and only applyFilter overwrites them.
     */
    private var filterSettings: FilterSettings

    /**
     * Assigned in initObservers, which init runs, so it is set before setView passes it to any use
     * case.
     */
    private lateinit var loadClassesObserver: UseCaseObserver<CanonicalClassesLoadResult>
    /**
     * Starts as an empty subscription so updateAvailableClasses and unbindView can unsubscribe
     * before any load has been made.
     */
    private var loadClassesSubscription: Subscription = EmptySubscription()

    private var companyList: List<Company> = emptyList()
    private lateinit var loadCompanyObserver: UseCaseObserver<List<Company>>
    private var loadCompanySubscription: Subscription = EmptySubscription()

    private val locationSubscription = EmptySubscription()
    private val locationPermissionSubscription = EmptySubscription()

    /**
     * Location category and company ids used by the most recent class query. It stays null until
     * the first query, and in that state shouldReloadClasses reports a change.
     */
    private var previousClassSearchParams: ClassesSearchParams? = null

    /**
     * Snapshot of the location inputs of one query, compared in shouldReloadClasses against the
     * current selection.
     */
    data class ClassesSearchParams(
            val locationFilterCategory: LocationFilterCategory,
            val selectedCompaniesIds: List<String>
    )

    init {
        /**
         * Falls back to defaults that depend on feature when nothing is stored, so filterSettings
         * is never left unset.
         */
        filterSettings = filterSettingsIPreference.getOrDefault(feature)
        /**
         * Must run in init: setView and the listener methods pass these observers to the use case.
         */
        initObservers()
    }

    /**
     * Starts the company load, builds the working state from the saved settings and starts the
     * first class load. The first display has no companies, activities or instructors, because
     * getFilterDisplayOption leaves those lists empty until the observers fill them.
     */
    override fun setView(view: IClassesFilterView?) {
        super.setView(view)
        loadCompanySubscription = classesUseCase.getAllCompanies(loadCompanyObserver)
        filterDisplayOptions = getFilterDisplayOption(filterSettings)
        displayData(filterDisplayOptions)
        updateAvailableClasses(filterDisplayOptions)
    }

    private fun initObservers() {
        loadClassesObserver = object : BaseObserver<CanonicalClassesLoadResult>() {

            // Handles each class load result. It stores the classes, then recomputes both choice
            // lists against the current selections and redraws.
            override fun onData(data: CanonicalClassesLoadResult) {
                // Only connection errors are reported, and the class list below is still taken
                // when errorMap is not empty, so classes from the locations that did load are
                // shown.
                if (data.errorMap.isNotEmpty()) {
                    processLoadingError(data)
                }

                classesList = data.classList

                val availableInstructors = getAvailableInstructor(classesList)

                val hasInstructors = availableInstructors.isNotEmpty()

                // The instructor section stays expanded only if it was open and still has entries.
                // A section left with no instructors collapses and is hidden.
                filterDisplayOptions = filterDisplayOptions.copy(
                        shouldShowInstructorSection = hasInstructors,
                        availableInstructors = availableInstructors,
                        availableActivities = getAvailableActivity(classesList),
                        isInstructorCategoryExpanded = hasInstructors && filterDisplayOptions.isInstructorCategoryExpanded
                )
                displayData(filterDisplayOptions)
            }
        }

        loadCompanyObserver = object : BaseObserver<List<Company>>() {
            // Selected companies are the loaded companies whose uuid is among the saved ids. For
            // example, saved [a, x] with loaded [a, b] selects only a. This replaces any selection
            // that existed when the result arrived.
            override fun onData(data: List<Company>) {
                this@ClassesFilterPresenter.companyList = data
                val selectedCompanies = getSelectedCompaniesFromSettings(companyList, filterSettings)

                filterDisplayOptions = filterDisplayOptions.copy(
                        selectedCompanies = selectedCompanies,
                        availableCompanies = companyList
                )
                displayData(filterDisplayOptions)
            }
        }
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // Receives the uuids chosen on the location picker that onSearchByLocationClicked
        // launched.
        selectLocationsUseCase.retrieveResult(object : Consumer<List<String>> {
            override fun accept(t: List<String>?) {
                // A null or empty result leaves the state untouched, so coming back without a
                // choice keeps the current selection.
                if (t.isNullOrEmpty()) {
                    return
                }

                val availableCompanies = filterDisplayOptions.availableCompanies
                // Only uuids matching an entry of availableCompanies are kept. If companies have
                // not loaded yet, the selection ends up empty even though the category switches to
                // CUSTOM.
                val selectedCompanies = availableCompanies.filter { company ->
                    t.contains(company.uuid)
                }

                filterDisplayOptions = filterDisplayOptions.copy(
                        selectedLocationFilter = LocationFilterCategory.CUSTOM,
                        selectedCompanies = selectedCompanies
                )
                displayData(filterDisplayOptions)
                updateAvailableClasses(filterDisplayOptions)
            }
        })
    }

    /**
     * Unsubscribes the class and company loads, so their observers are not expected to redraw
     * after the view is gone.
     */
    override fun unbindView() {
        super.unbindView()
        loadClassesSubscription.unsubscribe()
        loadCompanySubscription.unsubscribe()
        locationSubscription.unsubscribe()
        locationPermissionSubscription.unsubscribe()
    }

    /**
     * Changing location invalidates the chosen companies and both derived lists. Because the lists
     * are cleared first, the query built in updateAvailableClasses carries empty activity and
     * instructor id lists.
     */
    override fun onLocationCategorySelected(category: LocationFilterCategory) {
        filterDisplayOptions = filterDisplayOptions.copy(
                selectedCompanies = emptyList(),
                availableActivities = emptyList(),
                availableInstructors = emptyList(),
                selectedLocationFilter = category
        )

        displayData(filterDisplayOptions)

        updateAvailableClasses(filterDisplayOptions)
    }

    override fun onActivityCategorySelected(category: ActivityFilterCategory) {
        // Toggles the category. Removal and lookup rely on ActivityFilterCategory equality, so a
        // category equal to a selected one deselects it.
        filterDisplayOptions = if (filterDisplayOptions.selectedActivities.contains(category)) {
            filterDisplayOptions.copy(
                    availableInstructors = getAvailableInstructor(classesList),
                    selectedActivities = filterDisplayOptions.selectedActivities.toMutableList().apply {
                        remove(category)
                    }
            )

        } else {
            filterDisplayOptions.copy(
                    availableInstructors = getAvailableInstructor(classesList),
                    selectedActivities = filterDisplayOptions.selectedActivities.toMutableList().apply {
                        add(category)
                    }
            )

        }
        // getAvailableInstructor reads filterDisplayOptions.selectedActivities. The copy above
        // computed instructors against the selection before the toggle, so this recomputes them
        // against the updated selection.
        filterDisplayOptions = filterDisplayOptions.copy(availableInstructors = getAvailableInstructor(classesList))
        displayData(filterDisplayOptions)
    }

    /**
     * Does nothing when no activity is selected, which avoids a redraw.
     */
    override fun onAllActivityCategorySelected() {
        if (filterDisplayOptions.selectedActivities.isNotEmpty()) {
            filterDisplayOptions = filterDisplayOptions.copy(
                    availableInstructors = getAvailableInstructor(classesList),
                    selectedActivities = emptyList()
            )
            // Recomputes after the selection is cleared; the copy above still used the previous
            // selection.
            filterDisplayOptions = filterDisplayOptions.copy(availableInstructors = getAvailableInstructor(classesList))

            displayData(filterDisplayOptions)
        }
    }

    override fun onInstructorCategorySelected(category: InstructorFilterCategory) {
        // Mirrors onActivityCategorySelected with the roles swapped: toggling an instructor
        // changes which activities are offered.
        filterDisplayOptions = if (filterDisplayOptions.selectedInstructors.contains(category)) {
            filterDisplayOptions.copy(
                    availableActivities = getAvailableActivity(classesList),
                    selectedInstructors = filterDisplayOptions.selectedInstructors.toMutableList().apply {
                        remove(category)
                    }
            )
        } else {
            filterDisplayOptions.copy(
                    availableActivities = getAvailableActivity(classesList),
                    selectedInstructors = filterDisplayOptions.selectedInstructors.toMutableList().apply {
                        add(category)
                    }
            )
        }
        // getAvailableActivity reads selectedInstructors, so only this second computation sees the
        // toggled selection.
        filterDisplayOptions = filterDisplayOptions.copy(availableActivities = getAvailableActivity(classesList))
        displayData(filterDisplayOptions)
    }

    override fun onAllInstructorCategorySelected() {
        if (filterDisplayOptions.selectedInstructors.isNotEmpty()) {
            filterDisplayOptions = filterDisplayOptions.copy(
                    availableActivities = getAvailableActivity(classesList),
                    selectedInstructors = emptyList()
            )
            // Recomputes after the selection is cleared; the copy above still used the previous
            // selection.
            filterDisplayOptions = filterDisplayOptions.copy(availableActivities = getAvailableActivity(classesList))
            displayData(filterDisplayOptions)
        }
    }

    override fun onLocationHeaderSelected() {
        // Expanding one section collapses the others
        filterDisplayOptions = filterDisplayOptions.copy(
                isLocationCategoryExpand = !filterDisplayOptions.isLocationCategoryExpand,
                isActivityCategoryExpand = false,
                isInstructorCategoryExpanded = false
        )
        // Only expansion changes here, so the adapter updates section states instead of receiving
        // full data. No reload or reset check is done.
        listAdapter.updateSectionStates(filterDisplayOptions)
    }

    /**
     * Clears the chosen companies and both derived lists, then reloads classes for the resulting
     * location.
     */
    override fun clearLocationHeader() {
        filterDisplayOptions = filterDisplayOptions.copy(
                availableActivities = emptyList(),
                availableInstructors = emptyList(),
                selectedCompanies = emptyList()
        )

        // selectedCompanies was just emptied, so this always resets the location to
        // FilterSettings.DEFAULT_LOCATION_FILTER.
        resetLocationFilterIfNeed()

        displayData(filterDisplayOptions)

        updateAvailableClasses(filterDisplayOptions)
    }

    private fun resetLocationFilterIfNeed() {
        if (filterDisplayOptions.selectedCompanies.isEmpty()) {
            filterDisplayOptions = filterDisplayOptions.copy(
                    selectedLocationFilter = FilterSettings.DEFAULT_LOCATION_FILTER
            )
        }
    }

    /**
     * Toggles the activity section and collapses the others. If the location inputs differ from
     * the last query, it clears the stale lists and reloads so the section fills from fresh
     * classes.
     */
    override fun onActivityHeaderSelected() {
        filterDisplayOptions = filterDisplayOptions.copy(
                isLocationCategoryExpand = false,
                isActivityCategoryExpand = !filterDisplayOptions.isActivityCategoryExpand,
                isInstructorCategoryExpanded = false
        )
        if (shouldReloadClasses()) {
            filterDisplayOptions = filterDisplayOptions.copy(
                    availableActivities = emptyList(),
                    availableInstructors = emptyList()
            )
        }
        listAdapter.updateSectionStates(filterDisplayOptions)
        // Gives the same answer as the check above: nothing in between touches the location
        // category or company ids.
        if (shouldReloadClasses()) {
            updateAvailableClasses(filterDisplayOptions)
        }
    }

    override fun clearActivityFilter() {
        filterDisplayOptions = filterDisplayOptions.copy(
                availableInstructors = getAvailableInstructor(classesList),
                selectedActivities = emptyList()
        )
        filterDisplayOptions = filterDisplayOptions.copy(availableInstructors = getAvailableInstructor(classesList))
        displayData(filterDisplayOptions)
    }

    /**
     * Same as onActivityHeaderSelected, for the instructor section.
     */
    override fun onInstructorHeaderSelected() {
        filterDisplayOptions = filterDisplayOptions.copy(
                isLocationCategoryExpand = false,
                isActivityCategoryExpand = false,
                isInstructorCategoryExpanded = !filterDisplayOptions.isInstructorCategoryExpanded
        )
        if (shouldReloadClasses()) {
            filterDisplayOptions = filterDisplayOptions.copy(
                    availableActivities = emptyList(),
                    availableInstructors = emptyList()
            )
        }
        listAdapter.updateSectionStates(filterDisplayOptions)
        if (shouldReloadClasses()) {
            updateAvailableClasses(filterDisplayOptions)
        }
    }

    /**
     * Reports whether the location category or the company id set differs from the last query. It
     * returns true when no query has run yet, because a null previous value never equals the
     * current category.
     */
    private fun shouldReloadClasses(): Boolean {
        val isPassedLocationMatchToCurrent = previousClassSearchParams?.locationFilterCategory != filterDisplayOptions.selectedLocationFilter
        val selectedCompaniesIds = filterDisplayOptions.selectedCompaniesIds

        // The size test is also true when the previous value is null. containsAll catches
        // same-size swaps: previous [a, b] against current [a, c] have equal sizes, but
        // containsAll fails, so a reload is needed.
        val isLocationsChanged = previousClassSearchParams?.selectedCompaniesIds?.size != selectedCompaniesIds.size
                || previousClassSearchParams?.selectedCompaniesIds?.containsAll(selectedCompaniesIds) == false
        return isPassedLocationMatchToCurrent || isLocationsChanged
    }

    /**
     * Clears instructors; the second copy recomputes activities after the selection is emptied.
     */
    override fun clearInstructorFilter() {
        filterDisplayOptions = filterDisplayOptions.copy(
                availableActivities = getAvailableActivity(classesList),
                selectedInstructors = emptyList()
        )
        filterDisplayOptions = filterDisplayOptions.copy(availableActivities = getAvailableActivity(classesList))
        displayData(filterDisplayOptions)
    }


    /**
     * Keeps the loaded companies whose uuid is among the saved ids. A null company list gives an
     * empty result.
     */
    private fun getSelectedCompaniesFromSettings(availableCompanies: List<Company>?, filterSettings: FilterSettings): List<Company> {
        return availableCompanies?.filter { company ->
            filterSettings.companyIds.contains(company.uuid)
        } ?: emptyList()
    }

    override fun applyFilter() {
        // Turns the working state into saved settings. The unnamed argument below fills the fourth
        // parameter of FilterSettings.copy; Kotlin accepts it after named arguments only because
        // the three names before it are the first three parameters in order.
        filterSettings = filterSettings.copy(
                locationFilter = filterDisplayOptions.selectedLocationFilter,
                activityFilter = getSelectedActivitiesForCurrentLocation(),
                instructorFilter = getSelectedInstructorForCurrentLocation(),
                filterDisplayOptions.availableInstructors.isEmpty(),
                isAllSessionsFilter = filterDisplayOptions.isAllClassesFilterSelected,
                isBookedSessionsFilter = filterDisplayOptions.isBookedClassesFilterSelected,
                isLiveSessionsFilter = filterDisplayOptions.isLiveClassesFilterSelected,
                companyIds = filterDisplayOptions.selectedCompanies.map { company ->
                    company.uuid
                }
        )
        // Persists the settings before leaving, so the screen shown after goBack reads the new
        // filter from the preference.
        filterSettingsIPreference.set(filterSettings)

        navigation.goBack()

        // The event carries the applied settings through addFilterParams.
        analyticsTracker.trackEvent(AnalyticsEvent("Find a Class 2 Filter", "Apply Filters Pressed").apply {
            addFilterParams(filterSettings)
        })
    }

    /**
     * Resets only the working state to the defaults for feature. The saved settings change only if
     * the user then applies.
     */
    override fun clearFilter() {
        filterDisplayOptions = getFilterDisplayOption(getDefaultFilterSettings(feature))
        displayData(filterDisplayOptions)
        updateAvailableClasses(filterDisplayOptions)
        analyticsTracker.trackEvent(AnalyticsEvent("Find a Class 2 Filter", "Clear All Pressed"))
    }

    /**
     * Starts a class query for the given options. It unsubscribes the earlier load first and
     * records the location inputs that shouldReloadClasses compares against.
     */
    private fun updateAvailableClasses(displayOptions: FilterDisplayOptions) {
        loadClassesSubscription.unsubscribe()

        previousClassSearchParams = ClassesSearchParams(
                displayOptions.selectedLocationFilter,
                displayOptions.selectedCompaniesIds)

        val startTime = arguments.startFilterTime
        val endTime = arguments.endFilterTime
        // The query carries the ids of the activities and instructors currently offered, not the
        // selected ones, along with the screen's time window and the three class-type flags.
        val classQueryParams = CanonicalClassQueryParams(
                displayOptions.availableActivities.map { it.id },
                displayOptions.availableInstructors.map { it.id },
                startTime,
                endTime,
                displayOptions.isAllClassesFilterSelected,
                displayOptions.isBookedClassesFilterSelected,
                displayOptions.isLiveClassesFilterSelected
        )
        // The when covers all four location categories. Only CUSTOM passes the chosen company ids;
        // the others let the use case decide the locations.
        loadClassesSubscription = when (displayOptions.selectedLocationFilter) {
            LocationFilterCategory.NEARBY ->
                classesUseCase.getNearbyLocationsClasses(loadClassesObserver, classQueryParams)
            LocationFilterCategory.CUSTOM -> {
                classesUseCase.getCustomLocationsClasses(loadClassesObserver, displayOptions.selectedCompaniesIds, classQueryParams)
            }
            LocationFilterCategory.FAVORITE -> classesUseCase.getFavoriteLocationsClasses(loadClassesObserver, classQueryParams)
            LocationFilterCategory.HOME -> classesUseCase.getHomeClubClasses(loadClassesObserver, classQueryParams)
        }
    }

    /**
     * Lists the activities offered by the loaded classes, restricted to classes of the selected
     * instructors when any are selected. Classes lacking an activity id or name are skipped.
     */
    private fun getAvailableActivity(classList: List<CanonicalClass>): List<ActivityFilterCategory> {
        val selectedInstructorIds = filterDisplayOptions.selectedInstructors.map { it.id }
        val availableActivities: MutableList<ActivityFilterCategory> =
                classList.asSequence()
                        .filter { canonicalClass ->
                            selectedInstructorIds.isEmpty() || selectedInstructorIds.contains(canonicalClass.instructorId)
                        }
                        .map { canonicalClass -> canonicalClass.activityId to canonicalClass.activityName }
                        .filter { (id, name) -> id != null && name != null }
                        .distinct()
                        .map { (id, name) -> ActivityFilterCategory(id!!, name!!) }
                        .toMutableList()

        // Keep already selected activities visible even if no loaded class matches them
        val diff = filterDisplayOptions.selectedActivities
                .filter { !availableActivities.contains(it) }

        // Selected activities missing from the loaded classes are appended, so the user can still
        // see and deselect them.
        diff.forEach {
            availableActivities.add(it)
        }

        // Sorted by name. sortedBy is stable, so entries with equal names keep their order from
        // the steps above.
        return availableActivities.sortedBy { it.name }
    }

    /**
     * Same steps as getAvailableActivity with the roles swapped: instructors from classes whose
     * activity is selected, or from all classes when no activity is selected.
     */
    private fun getAvailableInstructor(classList: List<CanonicalClass>): List<InstructorFilterCategory> {
        val selectedActivityIds = filterDisplayOptions.selectedActivities.map { it.id }
        val availableInstructors = classList.asSequence()
                .filter { canonicalClass ->
                    selectedActivityIds.isEmpty() || selectedActivityIds.contains(canonicalClass.activityId)
                }
                .map { canonicalClass -> canonicalClass.instructorId to canonicalClass.instructorName }
                .filter { (id, name) -> id != null && name != null }
                .distinct()
                .map { (id, name) -> InstructorFilterCategory(id!!, name!!) }
                .toMutableList()

        // Keep already selected instructors visible even if no loaded class matches them
        val diff = filterDisplayOptions.selectedInstructors
                .filter { !availableInstructors.contains(it) }

        diff.forEach {
            availableInstructors.add(it)
        }

        return availableInstructors.sortedBy { it.name }
    }

    /**
     * Pushes the options to the list, then tells the data adapter whether they differ from the
     * saved settings.
     */
    private fun displayData(displayOptions: FilterDisplayOptions) {
        listAdapter.setDataToDisplay(displayOptions)

        // This is true when any of these differ: location, company count or ids, activity or
        // instructor selection, or the all-classes flag. For example, saved [a] with selected [a,
        // b] differs by size.
        val isResetAllDisplay =
                filterSettings.locationFilter != displayOptions.selectedLocationFilter
                        || filterSettings.companyIds.size != displayOptions.selectedCompanies.size
                        || !filterSettings.companyIds.containsAll(displayOptions.selectedCompaniesIds)
                        || getSelectedActivitiesForCurrentLocation().size != filterSettings.activityFilter.size
                        || !getSelectedActivitiesForCurrentLocation().containsAll(filterSettings.activityFilter)
                        || getSelectedInstructorForCurrentLocation().size != filterSettings.instructorFilter.size
                        || !getSelectedInstructorForCurrentLocation().containsAll(filterSettings.instructorFilter)
                        || displayOptions.isAllClassesFilterSelected != filterSettings.isAllSessionsFilter

        dataAdapter.setData(ClassFilterVMAdapter.ClassFilterModel(isResetAllDisplay))
    }

    /**
     * Returns the selection as is; no filtering by location happens here.
     */
    private fun getSelectedActivitiesForCurrentLocation(): List<ActivityFilterCategory> {
        return filterDisplayOptions.selectedActivities
    }

    private fun getSelectedInstructorForCurrentLocation(): List<InstructorFilterCategory> {
        return filterDisplayOptions.selectedInstructors
    }

    /**
     * Toggles the classes section and collapses the other three.
     */
    override fun onClassesHeaderSelected() {
        filterDisplayOptions = filterDisplayOptions.copy(
                isClassesCategoryExpand = !filterDisplayOptions.isClassesCategoryExpand,
                isLocationCategoryExpand = false,
                isActivityCategoryExpand = false,
                isInstructorCategoryExpanded = false
        )
        listAdapter.updateSectionStates(filterDisplayOptions)
    }

    /**
     * Makes all classes the only class-type choice and reloads.
     */
    override fun onAllClassesCategorySelected() {
        filterDisplayOptions = filterDisplayOptions.copy(
                isAllClassesFilterSelected = true,
                isLiveClassesFilterSelected = false,
                isBookedClassesFilterSelected = false
        )
        displayData(filterDisplayOptions)
        updateAvailableClasses(filterDisplayOptions)
    }

    /**
     * Booked toggles, and all classes turns on only when booked was on and live is off. For
     * example, booked on and live off turns booked off and all on, while booked off turns booked
     * on and all off.
     */
    override fun onBookedClassesCategorySelected() {
        // Falls back to "all classes" once neither booked nor live stays selected
        filterDisplayOptions = filterDisplayOptions.copy(
                isAllClassesFilterSelected = filterDisplayOptions.isBookedClassesFilterSelected
                        && !filterDisplayOptions.isLiveClassesFilterSelected,
                isBookedClassesFilterSelected = !filterDisplayOptions.isBookedClassesFilterSelected
        )
        displayData(filterDisplayOptions)
        updateAvailableClasses(filterDisplayOptions)
    }

    /**
     * Live toggles, and all classes turns on only when live was on and booked is off.
     */
    override fun onLiveClassesCategorySelected() {
        // Falls back to "all classes" once neither booked nor live stays selected
        filterDisplayOptions = filterDisplayOptions.copy(
                isAllClassesFilterSelected = !filterDisplayOptions.isBookedClassesFilterSelected
                        && filterDisplayOptions.isLiveClassesFilterSelected,
                isLiveClassesFilterSelected = !filterDisplayOptions.isLiveClassesFilterSelected
        )
        displayData(filterDisplayOptions)
        updateAvailableClasses(filterDisplayOptions)
    }

    /**
     * Same result as onAllClassesCategorySelected, reached from the section's clear control.
     */
    override fun clearClassesFilter() {
        filterDisplayOptions = filterDisplayOptions.copy(
                isAllClassesFilterSelected = true,
                isLiveClassesFilterSelected = false,
                isBookedClassesFilterSelected = false
        )
        displayData(filterDisplayOptions)
        updateAvailableClasses(filterDisplayOptions)
    }

    /**
     * Opens the location picker with every available company id and the current selection. The
     * result returns through the callback registered in onViewIsAvailableForInteraction.
     */
    override fun onSearchByLocationClicked() {
        val args = FindClassFilterArgs(
                filterDisplayOptions.availableCompaniesIds,
                filterDisplayOptions.selectedCompaniesIds)

        selectLocationsUseCase.startForResult(args)
    }

    /**
     * Keeps only the entries whose error is a NoInternetException and shows one connection error
     * for all of them. Other errors are ignored here.
     */
    private fun processLoadingError(loadResult: CanonicalClassesLoadResult) {
        val errorPairs = loadResult.errorMap
                .entries.filter { it.value is NoInternetException }
                .map { it.key to it.value }
        // Keys come from a map, so none are lost when the pairs are rebuilt into a map.
        val errorMap = mapOf(*errorPairs.toTypedArray())

        if (errorMap.isNotEmpty()) {
            errorView.showConnectionError(null)
        }
    }

    /**
     * Builds the working state from the given settings. Companies and the available lists start
     * empty and are filled later by the company observer and class loads, and the location section
     * starts expanded.
     */
    private fun getFilterDisplayOption(settings: FilterSettings): FilterDisplayOptions {
        val location = settings.locationFilter
        val companies: List<Company> = emptyList()
        val availableCompanies: List<Company> = emptyList()
        val availableActivities: List<ActivityFilterCategory> = emptyList()
        val availableInstructors: List<InstructorFilterCategory> = emptyList()
        val areAllFiltersSelected = settings.isAllSessionsFilter
        val areLiveFiltersSelected = settings.isLiveSessionsFilter
        val areBookedFiltersSelected = settings.isBookedSessionsFilter
        val selectedActivities = settings.activityFilter
        val selectedInstructors = settings.instructorFilter
        // A null allowedOptions counts as not allowed.
        val isFilterMyClassesAllowed = arguments.allowedOptions?.isFilterMyClassesAllowed == true
        val isFavoriteLocationAvailable = settings.locationFilterEnabled

        return FilterDisplayOptions(
                shouldShowClassesSection = isFilterMyClassesAllowed,
                isAllClassesFilterSelected = areAllFiltersSelected,
                isBookedClassesFilterSelected = areBookedFiltersSelected,
                isLiveClassesFilterSelected = areLiveFiltersSelected,
                selectedLocationFilter = location,
                shouldShowLocationsSection = isFavoriteLocationAvailable,
                isLocationCategoryExpand = true,
                nearbyRadius = 10000,
                selectedCompanies = companies,
                availableCompanies = availableCompanies,
                availableActivities = availableActivities,
                selectedActivities = selectedActivities,
                availableInstructors = availableInstructors,
                selectedInstructors = selectedInstructors
        )
    }
}
