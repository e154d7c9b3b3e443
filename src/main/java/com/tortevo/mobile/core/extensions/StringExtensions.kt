/*
 * Lenient parsers that return zero or a caller's default instead of throwing, plus locale-aware
 * capitalization and date-pattern helpers.
 */
package com.tortevo.mobile.core.extensions

import android.text.format.DateFormat

import java.time.format.DateTimeFormatter

import java.util.Locale

/**
 * Truncates toward zero, so "12.7" gives "12" and "-3.9" gives "-3".
 */
fun String.toIntegerString() = toDoubleOrNull().orZero().toInt().toString()

fun String.tryParseInt() = try {
    toInt()
} catch (e: NumberFormatException) {
    0
}

fun String.tryParseFloat() = try {
    toFloat()
} catch (e: NumberFormatException) {
    0f
}

fun String?.toDoubleOr(default: Double): Double {
    if (this == null) return default
    return try {
        toDouble()
    } catch (e: NumberFormatException) {
        default
    }
}

@JvmOverloads
fun String.capitalizeFirstLowerCaseOthers(locale: Locale = Locale.getDefault()) =
    lowercase(locale).replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }

fun String.capitalizeEachWord(locale: Locale = Locale.getDefault()) =
    split("\\s".toRegex()).joinToString(" ") {
        it.capitalizeFirstLowerCaseOthers(locale)
    }

fun String.toBestDateTimePattern(locale: Locale = Locale.getDefault()): String =
    DateFormat.getBestDateTimePattern(locale, this)

fun String.toDateTimeFormatter(locale: Locale = Locale.getDefault()): DateTimeFormatter =
    DateTimeFormatter.ofPattern(this, locale)
