/*
 * Orders exercise list filter items by a code-to-rank map, lowest rank first.
 */
package com.tortevo.mobile.advanced_workouts.list.presenter

import com.tortevo.mobile.advanced_workouts.list.adapter.ExerciseListFilterItem

class AdvancedWorkoutsListPresenterOnDataInlinedSortedByClosure2x1<T>(private val filtersSortingOrder: Map<String, Int>) : Comparator<T> {

    /**
     * Casts both items, so any item that is not an ExerciseListFilterItem throws. With {"a" to 2},
     * code "a" ranks 2 and an unlisted "b" ranks 6, so "a" sorts first.
     */
    override fun compare(o1: T, o2: T): Int {
        // Filters without a defined sorting order fall back to position 6
        val key1 = filtersSortingOrder[(o1 as ExerciseListFilterItem).code] ?: 6
        val key2 = filtersSortingOrder[(o2 as ExerciseListFilterItem).code] ?: 6

        return compareValues(key1, key2)
    }
}
