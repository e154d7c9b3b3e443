/*
 * Turns a FilterSettings snapshot into the list of FilterItem chips shown above the class list,
 * each with a localized title, a cancelable flag and a FilterType. transformData picks which chips
 * appear from the settings flags, builds their titles through the private title helpers, then
 * sorts the result with a comparator. subadapters registers a single Subadapter for FilterItem,
 * and its third functional part receives this adapter so it can reach the listener Provider. The
 * listener is held as a Provider and resolved with get() by the select listener when a chip is
 * chosen.
 */
package com.tortevo.mobile.findaclass2.list.adapter

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.findaclass2.filter.model.ActivityFilterCategory
import com.tortevo.mobile.findaclass2.filter.model.FilterSettings
import com.tortevo.mobile.findaclass2.filter.model.InstructorFilterCategory
import com.tortevo.mobile.findaclass2.filter.model.LocationFilterCategory
import com.tortevo.mobile.findaclass2.list.listeners.IFindAClass2ListActionsListener
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject
import javax.inject.Provider

/**
 * Find A Class Filter Adapter
 */

@ScreenScope
class FindAClass2FilterAdapter @Inject constructor(
    private val context: Context,
    internal val findAClass2ListActionsListener: @JvmSuppressWildcards Provider<IFindAClass2ListActionsListener>,
) : MVPTransformAdapter<FilterSettings>(), IFindAClass2FilterAdapter {

    /**
     * Chips are added in a fixed order and then reordered by the comparator. For example,
     * myClassesFilterEnabled with all three session flags, location disabled, no activities and
     * instructor hidden yields four items: all classes, booked, live, and an activity chip titled
     * all_class_types. Of these, only booked and live are cancelable.
     */
    override fun transformData(settings: FilterSettings): List<Any> {
        val list: MutableList<Any> = mutableListOf()

        if (settings.myClassesFilterEnabled) {
            // The all-classes chip is built non-cancelable, so its select listener ignores taps on
            // it.
            if (settings.isAllSessionsFilter) {
                list.add(
                    getClassesFilterItem(
                        context.getString(R.string.all_classes),
                        false,
                        FilterType.ALL_CLASSES
                    )
                )
            }
            if (settings.isBookedSessionsFilter) {
                list.add(
                    getClassesFilterItem(
                        context.getString(R.string.booked_classes),
                        true,
                        FilterType.BOOKED_CLASSES
                    )
                )
            }
            if (settings.isLiveSessionsFilter) {
                list.add(
                    getClassesFilterItem(
                        context.getString(R.string.live_classes),
                        true,
                        FilterType.LIVE_CLASSES,
                    )
                )
            }
        }

        if (settings.locationFilterEnabled) {
            list.add(getLocationFilterItem(settings))
        }

        // The activity chip is always present and becomes cancelable only once at least one
        // activity is selected.
        list.add(
            FilterItem(
                getActivityFilterTitle(settings.activityFilter),
                settings.activityFilter.isNotEmpty(),
                FilterType.ACTIVITY
            )
        )

        if (!settings.isInstructorFilterHidden) {
            list.add(
                FilterItem(
                    getInstructorFilterTitle(settings.instructorFilter),
                    settings.instructorFilter.isNotEmpty(),
                    FilterType.INSTRUCTOR
                )
            )
        }

        // The returned order comes from the comparator, not from the insertion order above.
        return list.sortedWith(FindAClass2FilterAdapterTransformDataInlinedSortedByClosure<Any>())
    }

    /**
     * The chip is cancelable unless the category is FAVORITE, so selecting a favorite-locations
     * chip clears nothing.
     */
    private fun getLocationFilterItem(filterSettings: FilterSettings): FilterItem {
        return FilterItem(
            getLocationFilterTitle(filterSettings.locationFilter, filterSettings.companyIds),
            filterSettings.locationFilter != LocationFilterCategory.FAVORITE,
            FilterType.LOCATION
        )
    }

    private fun getClassesFilterItem(
        filterTitle: String,
        cancelable: Boolean,
        filterType: FilterType
    ): FilterItem {
        return FilterItem(filterTitle, cancelable, filterType)
    }

    override fun subadapters(): List<Subadapter<*, *, *, Any>> {
        return listOf(
            Subadapter.create(
                FilterItem::class.java,
                Transformator.Functional(
                    FindAClass2FilterAdapterSubadaptersClosure,
                    FindAClass2FilterAdapterSubadaptersClosure2,
                    FindAClass2FilterAdapterSubadaptersClosure3(this),
                )
            )
        )
    }

    private fun getLocationFilterTitle(
        category: LocationFilterCategory,
        locationIds: List<String>
    ): String {
        return when (category) {
            LocationFilterCategory.FAVORITE -> context.getString(R.string.favorite_locations)
            LocationFilterCategory.NEARBY -> context.getString(R.string.nearby_locations)
            LocationFilterCategory.HOME -> context.getString(R.string.home_club)
            // CUSTOM counts companyIds, which is passed in as locationIds. Three ids pick the
            // plural form for 3 and fill the count with 3.
            LocationFilterCategory.CUSTOM -> context.resources.getQuantityString(
                R.plurals.D_locations,
                locationIds.size,
                locationIds.size
            )
        }
    }

    private fun getActivityFilterTitle(
        activityList: List<ActivityFilterCategory>
    ): String {
        // An empty list means no activity restriction and shows all_class_types. Otherwise the
        // plural title carries the count, for example 2 for two activities.
        return if (activityList.isEmpty())
            context.getString(R.string.all_class_types)
        else
            context.resources.getQuantityString(
                R.plurals.class_type_D,
                activityList.size,
                activityList.size
            )
    }

    private fun getInstructorFilterTitle(
        instructorList: List<InstructorFilterCategory>
    ): String {
        // Follows the same pattern as the activity title, keyed on the instructor count.
        return if (instructorList.isEmpty())
            context.getString(R.string.all_instructors)
        else context.resources.getQuantityString(
            R.plurals.instructor_D,
            instructorList.size,
            instructorList.size
        )
    }
}
