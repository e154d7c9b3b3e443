package com.tortevo.mobile.analysis.utils

import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter

/**
 * An age or value is outdated while it was computed before the last value the user added for it: the server has
 * not yet taken the new value in.
 */
object OutdatedAgeUtils {

    fun isDataOutdated(createdAt: String, lastChangeTime: Long): Boolean =
        lastChangeTime > 0 && ISO8601DateFormatter.parse(createdAt).time < lastChangeTime
}
