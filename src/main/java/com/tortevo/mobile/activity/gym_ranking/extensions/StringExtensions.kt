package com.tortevo.mobile.activity.gym_ranking.extensions

import java.util.Locale

/** A member's initials: the first letters of the first two words of the name, upper case ("Jane Doe" -> "JD"). */
fun String.toAbbreviation(): String =
    trim().split(Regex("\\s+"))
        .filter { it.isNotEmpty() }
        .take(2)
        .joinToString("") { it.first().toString() }
        .uppercase(Locale.getDefault())
