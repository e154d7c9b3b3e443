package com.tortevo.mobile.findaclass2.widget.upcoming.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.tortevo.mobile.core.model.features.IFindAClass2Feature
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.findaclass2.filter.getOrDefault
import com.tortevo.mobile.findaclass2.filter.model.FilterSettings
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass

/**
 * The classes of the saved filter: each time it becomes observed again the filter is read anew, and the classes
 * come from the live data [classesFor] gives for that filter.
 */
class ClassesAccordingFiltersLiveData(
    private val feature: IFindAClass2Feature?,
    private val filtersPreference: IPreference<FilterSettings>,
    private val classesFor: (FilterSettings) -> LiveData<List<CanonicalClass>>
) : MediatorLiveData<List<CanonicalClass>>() {

    private var settings: FilterSettings? = null
    private var source: LiveData<List<CanonicalClass>>? = null

    override fun onActive() {
        val current = filtersPreference.getOrDefault(feature)
        if (current != settings || source == null) {
            settings = current
            source?.let { removeSource(it) }
            source = classesFor(current).also { addSource(it) { classes -> value = classes } }
        }
        super.onActive()
    }
}
