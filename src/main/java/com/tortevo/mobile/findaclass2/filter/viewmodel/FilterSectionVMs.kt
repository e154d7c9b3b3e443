package com.tortevo.mobile.findaclass2.filter.viewmodel

import com.tortevo.mobile.findaclass2.filter.model.ActivityFilterCategory
import com.tortevo.mobile.findaclass2.filter.model.InstructorFilterCategory
import com.tortevo.mobile.findaclass2.filter.model.LocationFilterCategory

/** The locations section of the filter: which locations are chosen (home, favourite, nearby or picked clubs). */
data class LocationSectionVM(
    override val iconRes: Int,
    override val title: String,
    override val isExpanded: Boolean,
    override val isSelectionLabelVisible: Boolean,
    val selectedCompaniesString: String?,
    val nearbyRadius: Int,
    val selectedLocationFilter: LocationFilterCategory
) : BaseFilterSectionViewModel {
    override val selectionLabel: String? get() = selectedCompaniesString
}

/** The activities section of the filter: the activities the loaded classes offer, and those chosen. */
data class ActivitySectionVM(
    override val iconRes: Int,
    override val title: String,
    override val isExpanded: Boolean,
    override val isSelectionLabelVisible: Boolean,
    override val selectionLabel: String?,
    val availableActivities: List<ActivityFilterCategory>,
    val selectedActivities: List<ActivityFilterCategory>
) : BaseFilterSectionViewModel

/** The instructors section of the filter: the instructors of the loaded classes, and those chosen. */
data class InstructorSectionVM(
    override val iconRes: Int,
    override val title: String,
    override val isExpanded: Boolean,
    override val isSelectionLabelVisible: Boolean,
    override val selectionLabel: String?,
    val availableInstructors: List<InstructorFilterCategory>,
    val selectedInstructors: List<InstructorFilterCategory>
) : BaseFilterSectionViewModel
