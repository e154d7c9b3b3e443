package com.tortevo.mobile.utils

/** Formats challenge goals, units and periods for display. */
interface IChallengesFormatter {
    fun formatValue(value: Double, unit: String): String
    fun formatUnit(unit: String): String?
    fun formatValueWithUnit(value: Double, unit: String): String
    fun formatUnitType(unit: String): String
    fun formatTimeLabel(startTime: Long, endTime: Long): String
}
