/*
 * Bundles loaded classes with per-key errors, a time range and allowed options. The secondary
 * constructor builds an empty result carrying only the allowed options.
 */
package com.tortevo.mobile.findaclass2.list.model

import com.tortevo.mobile.groupx.model.AllowedOptions

data class CanonicalClassesLoadResult(
    val classList: List<CanonicalClass> = emptyList(),
    val errorMap: Map<String, Throwable> = HashMap(),
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val allowedOptions: AllowedOptions? = null) {
    constructor(allowedOptions: AllowedOptions?) : this(emptyList(), HashMap(), 0L, 0L, allowedOptions) {
    }
}
