package com.tortevo.mobile.findaclass2.filter.adapter

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter
import com.tortevo.mobile.core.presentation.adapter.ITransformDaraAdapter
import com.tortevo.mobile.findaclass2.filter.model.FilterDisplayOptions

/** The sections of the filter's list. */
class ClassesHeader
class LocationHeader
class ActivityHeader
class InstructorHeader

interface IClassesFilterListAdapter : ITransformDaraAdapter<FilterDisplayOptions> {
    /** Opens or closes the sections as [filterDisplayOptions] says, the rest of the list unchanged. */
    fun updateSectionStates(filterDisplayOptions: FilterDisplayOptions)
}
