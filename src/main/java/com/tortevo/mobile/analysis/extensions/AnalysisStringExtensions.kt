@file:JvmName("AnalysisStringExtensions")

package com.tortevo.mobile.analysis.extensions

/** The value when it was measured today (UTC), as the metabolic screen calls it on the value. */
fun String.getTodayValueIfAvailable(createdAt: String?): String? = getTodayValueIfAvailable(this, createdAt)
