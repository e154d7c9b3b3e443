package com.tortevo.mobile.activity.extensions

import java.util.Locale

/** The place as an ordinal: "1st", "2nd", "3rd", "11th" in English; "1." in the other languages. */
fun Int.toOrdinal(locale: Locale): String {
    if (locale.language != Locale.ENGLISH.language) {
        return "$this."
    }
    val suffix = when {
        this % 100 in 11..13 -> "th"
        this % 10 == 1 -> "st"
        this % 10 == 2 -> "nd"
        this % 10 == 3 -> "rd"
        else -> "th"
    }
    return "$this$suffix"
}
