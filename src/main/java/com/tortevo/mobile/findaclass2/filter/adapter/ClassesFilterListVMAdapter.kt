/*
 * Turns a FilterDisplayOptions snapshot into the collapsible sections of the class filter list and
 * binds each section. transformData decides which section header rows exist and in what order.
 * subadapters maps each header type to three things: a view from its Provider, a view model built
 * from the current domainData, and the shared actions listener. updateSectionStates later swaps in
 * new options and refreshes only the headers whose expanded state changed, so it relies on items
 * already holding the headers that transformData produced.
 */
package com.tortevo.mobile.findaclass2.filter.adapter

import android.content.Context

import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.findaclass2.filter.listeners.IClassesFilterActionsListener
import com.tortevo.mobile.findaclass2.filter.model.FilterDisplayOptions
import com.tortevo.mobile.findaclass2.filter.view.ActivitySectionView
import com.tortevo.mobile.findaclass2.filter.view.ClassesSectionView
import com.tortevo.mobile.findaclass2.filter.view.InstructorSectionView
import com.tortevo.mobile.findaclass2.filter.view.LocationSectionView
import com.tortevo.mobile.findaclass2.filter.viewmodel.ActivitySectionVM
import com.tortevo.mobile.findaclass2.filter.viewmodel.ClassesSectionVM
import com.tortevo.mobile.findaclass2.filter.viewmodel.InstructorSectionVM
import com.tortevo.mobile.findaclass2.filter.viewmodel.LocationSectionVM
import com.tortevo.mobile.inject.scopes.ScreenScope

import javax.inject.Provider

@ScreenScope
class ClassesFilterListVMAdapter @javax.inject.Inject constructor(
        private val context: Context,
        private val actionsListener: dagger.Lazy<IClassesFilterActionsListener>,
        private val instructorView: Provider<InstructorSectionView>,
        private val activityView: Provider<ActivitySectionView>,
        private val classesView: Provider<ClassesSectionView>,
        private val locationsView: Provider<LocationSectionView>
) : MVPTransformAdapter<FilterDisplayOptions>(), IClassesFilterListAdapter {

    /**
     * Only header markers go into the list; each section's contents come from domainData when its
     * header is bound. The activity section is always present. For example, with classes hidden,
     * locations shown and instructors hidden, the list is [LocationHeader, ActivityHeader].
     */
    override fun transformData(displayOptions: FilterDisplayOptions): MutableList<Any> {
        val list: MutableList<Any> = mutableListOf()

        if (displayOptions.shouldShowClassesSection) list.add(ClassesHeader())
        if (displayOptions.shouldShowLocationsSection) list.add(LocationHeader())
        list.add(ActivityHeader())
        if (displayOptions.shouldShowInstructorSection) list.add(InstructorHeader())

        return list
    }

    /**
     * Each subadapter is keyed by a header class, so every header type that transformData can add
     * needs an entry here. The view-model lambdas ignore both arguments and read domainData when
     * they run, so they reflect whatever options were assigned last.
     */
    override fun subadapters(): List<Subadapter<*, *, *, Any>> {
        // The classes section never shows a selection label. The location section shows one only
        // when companies are selected, though its count string is formatted either way. Each
        // listener lambda fetches the listener through the dagger Lazy when it runs, not at
        // construction.
        return listOf(
            Subadapter.create(
                ClassesHeader::class.java,
                Transformator.Functional(
                    classesView::get,

                    { _, _ ->
                        ClassesSectionVM(
                            iconRes = R.drawable.ic_egym_classes,
                            title = context.getString(R.string.classes),
                            isExpanded = domainData.isClassesCategoryExpand,
                            isSelectionLabelVisible = false,
                            selectionLabel = null,
                            isAllClassesSelected = domainData.isAllClassesFilterSelected,
                            isBookedClassesSelected = domainData.isBookedClassesFilterSelected,
                            isLiveClassesSelected = domainData.isLiveClassesFilterSelected,
                        )
                    },

                    { actionsListener.get() }
                )
            ),

            Subadapter.create(
                LocationHeader::class.java,
                Transformator.Functional(
                    locationsView::get,

                    { _, _ ->
                        LocationSectionVM(
                            iconRes = R.drawable.ic_egym_location_outlined,
                            title = context.getString(R.string.location),
                            isExpanded = domainData.isLocationCategoryExpand,
                            isSelectionLabelVisible = domainData.selectedCompanies.isNotEmpty(),
                            selectedCompaniesString = context.getString(R.string.filter_D_selected, domainData.selectedCompanies.size),
                            nearbyRadius = domainData.nearbyRadius,
                            selectedLocationFilter = domainData.selectedLocationFilter
                        )
                    },

                    { actionsListener.get() }
                )
            ),

            Subadapter.create(
                ActivityHeader::class.java,
                Transformator.Functional(
                    activityView::get,

                    { _, _ ->
                        val activities = domainData.selectedActivities
                        // The label is filter_D_selected formatted with the selected count, for
                        // example 3 for three activities. It is hidden when no activity is
                        // selected.
                        ActivitySectionVM(
                            iconRes = R.drawable.ic_challenge_workouts,
                            title = context.getString(R.string.class_type),
                            isExpanded = domainData.isActivityCategoryExpand,
                            isSelectionLabelVisible = activities.isNotEmpty(),
                            selectionLabel = context.getString(R.string.filter_D_selected, activities.size),
                            availableActivities = domainData.availableActivities,
                            selectedActivities = activities

                        )
                    },

                    { actionsListener.get() }
                )
            ),

            Subadapter.create(
                InstructorHeader::class.java,
                Transformator.Functional(
                    instructorView::get,

                    { _, _ ->
                        val instructors = domainData.selectedInstructors
                        // Mirrors the activity section: the count label is built from the selected
                        // instructors and is shown only when at least one is selected.
                        InstructorSectionVM(
                            iconRes = R.drawable.ic_instructor,
                            title = context.getString(R.string.instructor),
                            isExpanded = domainData.isInstructorCategoryExpanded,
                            isSelectionLabelVisible = instructors.isNotEmpty(),
                            selectionLabel = context.getString(R.string.filter_D_selected, instructors.size),
                            availableInstructors = domainData.availableInstructors,
                            selectedInstructors = instructors
                        )
                    },

                    { actionsListener.get() }
                )
            )

        )
    }

    /**
     * Keeps the old options before replacing domainData so that each section's expanded flag can
     * be compared. Only headers whose flag changed get notifyItemChanged, which rebinds that row
     * with a view model built from the new options.
     */
    override fun updateSectionStates(filterDisplayOptions: FilterDisplayOptions) {
        val previousData = this.domainData
        domainData = filterDisplayOptions

        if (domainData.isClassesCategoryExpand != previousData.isClassesCategoryExpand) {
            // Headers are found by type, not by a fixed position, because transformData may leave
            // sections out. For example, with classes and locations hidden, the activity header
            // sits at index 0.
            val indexOfClassesHeader = items.indexOfFirst { it is ClassesHeader }
            notifyItemChanged(indexOfClassesHeader)
        }

        if (domainData.isLocationCategoryExpand != previousData.isLocationCategoryExpand) {
            val indexOfLocationHeader = items.indexOfFirst { it is LocationHeader }
            notifyItemChanged(indexOfLocationHeader)
        }

        if (domainData.isActivityCategoryExpand != previousData.isActivityCategoryExpand) {
            val indexOfActivityHeader = items.indexOfFirst { it is ActivityHeader }
            notifyItemChanged(indexOfActivityHeader)
        }

        if (domainData.isInstructorCategoryExpanded != previousData.isInstructorCategoryExpanded) {
            val indexOfInstructorHeader = items.indexOfFirst { it is InstructorHeader }
            notifyItemChanged(indexOfInstructorHeader)
        }
    }

}
