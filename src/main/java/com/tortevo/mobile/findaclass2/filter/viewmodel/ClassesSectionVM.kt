/*
 * Holds the display state of the classes section in the class filter: the header fields required
 * by BaseFilterSectionViewModel, plus one selection flag each for the all, booked and live class
 * options.
 */
package com.tortevo.mobile.findaclass2.filter.viewmodel

data class ClassesSectionVM(
    override val iconRes: Int,
    override val title: String,
    override val isExpanded: Boolean,
    override val isSelectionLabelVisible: Boolean,
    override val selectionLabel: String?,
    val isAllClassesSelected: Boolean,
    val isBookedClassesSelected: Boolean,
    val isLiveClassesSelected: Boolean
) : BaseFilterSectionViewModel
