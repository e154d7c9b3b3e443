/*
 * Three filter sections. Each one turns its model into a list of FilterChoice rows on every
 * displayData and sends taps to the actions listener. Locations offer home, favourite, nearby and
 * a picked-clubs choice. Activities and instructors offer an "all" row followed by what the loaded
 * classes offer.
 */
package com.tortevo.mobile.findaclass2.filter.view

import com.tortevo.mobile.R
import com.tortevo.mobile.findaclass2.filter.listeners.IClassesFilterActionsListener
import com.tortevo.mobile.findaclass2.filter.model.LocationFilterCategory
import com.tortevo.mobile.findaclass2.filter.viewmodel.ActivitySectionVM
import com.tortevo.mobile.findaclass2.filter.viewmodel.InstructorSectionVM
import com.tortevo.mobile.findaclass2.filter.viewmodel.LocationSectionVM
import javax.inject.Inject

/** The locations section: the home club, the favourite clubs, the clubs nearby, or clubs picked on the map list. */
class LocationSectionView @Inject constructor() : BaseFilterSectionView<LocationSectionVM, IClassesFilterActionsListener>() {

    /**
     * Handed to the list once in inflate; each displayData replaces its whole data.
     */
    override val listAdapter = FilterChoicesAdapter()
    /**
     * actionsListener is read when the row is tapped, so a listener set after inflate still gets
     * the taps; while it is null a tap does nothing.
     */
    override val selectionLabelClickListener: () -> Unit get() = { actionsListener?.clearLocationHeader() }
    override val headerClickListener: () -> Unit get() = { actionsListener?.onLocationHeaderSelected() }

    override fun displayData(data: LocationSectionVM) {
        super.displayData(data)
        // With selectedLocationFilter NEARBY there are four rows (home, favourite, nearby and
        // picked clubs), and only the third is marked as chosen; with CUSTOM only the last is.
        val choices = listOf(
            LocationFilterCategory.HOME to R.string.home_club,
            LocationFilterCategory.FAVORITE to R.string.favorite_locations,
            LocationFilterCategory.NEARBY to R.string.nearby_locations
        ).map { (category, label) ->
            FilterChoice(getString(label), data.selectedLocationFilter == category) { actionsListener?.onLocationCategorySelected(category) }
        } + FilterChoice(getString(R.string.location), data.selectedLocationFilter == LocationFilterCategory.CUSTOM) {
            // The picked-clubs row doesn't choose a category itself; it asks the listener to start
            // the clubs search.
            actionsListener?.onSearchByLocationClicked()
        }
        listAdapter.setData(choices)
    }
}

/** The activities section: all activities, or those chosen among the loaded classes' activities. */
class ActivitySectionView @Inject constructor() : BaseFilterSectionView<ActivitySectionVM, IClassesFilterActionsListener>() {

    override val listAdapter = FilterChoicesAdapter()
    override val selectionLabelClickListener: () -> Unit get() = { actionsListener?.clearActivityFilter() }
    override val headerClickListener: () -> Unit get() = { actionsListener?.onActivityHeaderSelected() }

    override fun displayData(data: ActivitySectionVM) {
        super.displayData(data)
        // The "all" row is chosen exactly when no activity is. With three activities available and
        // one selected there are four rows: the first is unmarked and one other is marked.
        listAdapter.setData(listOf(FilterChoice(getString(R.string.all_class_types), data.selectedActivities.isEmpty()) {
            actionsListener?.onAllActivityCategorySelected()
        }) + data.availableActivities.map {
            // Membership uses data class equality, so an activity counts as chosen only when both
            // its id and its name match a selected one.
            FilterChoice(it.name, it in data.selectedActivities) { actionsListener?.onActivityCategorySelected(it) }
        })
    }
}

/** The instructors section: all instructors, or those chosen among the loaded classes' instructors. */
class InstructorSectionView @Inject constructor() : BaseFilterSectionView<InstructorSectionVM, IClassesFilterActionsListener>() {

    override val listAdapter = FilterChoicesAdapter()
    override val selectionLabelClickListener: () -> Unit get() = { actionsListener?.clearInstructorFilter() }
    override val headerClickListener: () -> Unit get() = { actionsListener?.onInstructorHeaderSelected() }

    override fun displayData(data: InstructorSectionVM) {
        super.displayData(data)
        listAdapter.setData(listOf(FilterChoice(getString(R.string.all_instructors), data.selectedInstructors.isEmpty()) {
            actionsListener?.onAllInstructorCategorySelected()
        }) + data.availableInstructors.map {
            FilterChoice(it.name, it in data.selectedInstructors) { actionsListener?.onInstructorCategorySelected(it) }
        })
    }
}
