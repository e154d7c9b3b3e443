/*
 * Compares two classes through each one's groupXClass brief.
 */
package com.tortevo.mobile.findaclass2.comparator

import android.location.Location
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass

/** Classes by start time, then by name. */
class CanonicalClassesComparator(private val location: Location?) : Comparator<CanonicalClass> {

    /**
     * compareValuesBy puts a null start time or null name before any non-null one.
     */
    override fun compare(a: CanonicalClass, b: CanonicalClass): Int =
        compareValuesBy(a, b, { it.groupXClass.brief.startDateTime }, { it.groupXClass.brief.name })
}
