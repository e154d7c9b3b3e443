/*
 * Renders a Duration as space-separated hour, minute and second parts. Each part is built by a
 * caller-supplied formatter, and zero parts are skipped.
 */
package com.tortevo.mobile.challenges2.util

import kotlin.time.Duration
import kotlin.time.ExperimentalTime

/**
 * Hours count whole hours in total, without splitting off days, and sub-second parts are dropped.
 * 3725 s gives 1, 2 and 5. A zero duration falls back to the hours formatter with 0.
 */
@ExperimentalTime
fun Duration.toFormattedString(
  hoursComponentFormatter: (Int) -> String,
  minutesComponentFormatter: (Int) -> String,
  secondsComponentFormatter: (Int) -> String
) =
  listOf(
    Pair(first = inWholeHours.toInt(), second = hoursComponentFormatter),
    Pair(first = toComponents { _, minutes, _, _ -> minutes }, second = minutesComponentFormatter),
    Pair(first = toComponents { _, _, seconds, _ -> seconds }, second = secondsComponentFormatter)
  )
    .filterNot { it.first == 0 }
    .ifEmpty { null }
    ?.joinToString(separator = " ") { it.second(it.first) }
    ?: hoursComponentFormatter(0)
