/*
 * Analysis helpers: a gender check on the profile repository, and a filter that keeps a value only
 * when it was created today.
 */
package com.tortevo.mobile.analysis.extensions

import com.tortevo.mobile.core.util.IUserProfileModularizedRepository

import java.time.ZoneId
import java.time.ZonedDateTime

fun IUserProfileModularizedRepository.isMale() = userGender == "M"

fun getTodayValueIfAvailable(value: String, createdAt: String?): String? {
    if (createdAt == null || createdAt.isEmpty()) {
        return null
    }
    // The date of createdAt uses its own offset, while today's date uses UTC; text that cannot be
    // parsed throws.
    return if (ZonedDateTime.parse(createdAt).toLocalDate() !=
            ZonedDateTime.now(ZoneId.of("UTC")).toLocalDate()) {
        null
    } else value
}
