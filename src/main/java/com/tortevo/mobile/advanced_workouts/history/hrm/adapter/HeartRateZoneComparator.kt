/*
 * Sorts heart-rate zones by their minimums parsed as numbers, so "90" comes before "100", unlike a
 * text comparison; a minimum that does not parse counts as 0.0.
 */
package com.tortevo.mobile.advanced_workouts.history.hrm.adapter

import com.tortevo.mobile.advanced_workouts.history.list.model.dto.HeartRateZone
import com.tortevo.mobile.core.extensions.toDoubleOr

/** Orders heart-rate zones from the lowest zone minimum up. */
class HeartRateZoneComparator : Comparator<HeartRateZone> {
    override fun compare(first: HeartRateZone, second: HeartRateZone): Int =
        first.heartRateZoneMin.toDoubleOr(0.0).compareTo(second.heartRateZoneMin.toDoubleOr(0.0))
}
