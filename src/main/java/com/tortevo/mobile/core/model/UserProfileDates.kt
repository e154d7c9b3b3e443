package com.tortevo.mobile.core.model

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The format of birthdays as the app writes them for people (day/month/year). */
fun getBirthdayDateFormat(): DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)

/** The format of the profile's birthday as the server keeps it (yyyy-MM-dd). */
fun getProfileBirthdayFormat(): DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

/** The profile's birthday as a date; null when not set or not readable. */
val UserProfile.birthdayDate: Date?
    get() = birthday?.let { runCatching { getProfileBirthdayFormat().parse(it) }.getOrNull() }
