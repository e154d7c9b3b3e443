package com.tortevo.mobile.utils

/** Formats a moment as its distance from now ("5m ago", "yesterday", a date). */
interface IDateDiffFormatter {
    fun format(timestamp: Long): String
}
