package com.tortevo.mobile.challenges2.util

import kotlin.time.Duration
import kotlin.time.ExperimentalTime

@ExperimentalTime
fun Duration.toFormattedString(
  hoursComponentFormatter: (Int) -> String,
  minutesComponentFormatter: (Int) -> String,
  secondsComponentFormatter: (Int) -> String
) =
  listOf(
    Pair(first = inHours.toInt(), second = hoursComponentFormatter),
    Pair(first = minutesComponent, second = minutesComponentFormatter),
    Pair(first = secondsComponent, second = secondsComponentFormatter)
  )
    .filterNot { it.first == 0 }
    .ifEmpty { null }
    ?.joinToString(separator = " ") { it.second(it.first) }
    ?: hoursComponentFormatter(0)
