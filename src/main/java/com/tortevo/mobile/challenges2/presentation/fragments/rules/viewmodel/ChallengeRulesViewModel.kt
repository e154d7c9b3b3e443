/*
 * Holds the rules rows. Dates and result tracking have their own shapes and the rest share
 * RowData; daily maximum, tracking and additional text are optional.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.rules.viewmodel

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class ChallengeRulesViewModel(
    val dates: DatesRowData,
    val activity: RowData,
    val goal: RowData,
    val dailyMaximum: RowData?,
    val resultsTracking: ResultTrackingRowData?,
    val additional: RowData?
)

/**
 * description may be null; ChallengeRulesView then prints the title followed by an empty
 * description.
 */
data class RowData(val title: String, val description: String?, @DrawableRes val icon: Int)

data class DatesRowData(val title: String, val duration: String, val endsIn: String, val timeZone: String, @DrawableRes val icon: Int)

data class ResultTrackingRowData(
    val title: String,
    val description: String,
    @ColorInt val dotsColor: Int,
    val propertyDescription: String,
    @DrawableRes val icon: Int
)
