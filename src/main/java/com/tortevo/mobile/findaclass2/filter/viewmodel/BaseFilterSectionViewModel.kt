package com.tortevo.mobile.findaclass2.filter.viewmodel

/** The header of a section of the classes filter: its icon and title, whether it is open, and what is selected. */
interface BaseFilterSectionViewModel {
    val iconRes: Int
    val title: String
    val isExpanded: Boolean
    val isSelectionLabelVisible: Boolean
    val selectionLabel: String?
}
