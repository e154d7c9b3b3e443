/*
 * Holds the display data for one age row in the historical details list; all fields are read-only
 * and nullable ones default to null.
 */
package com.tortevo.mobile.analysis.historical_view.tab_fragment.adapter

import androidx.annotation.DrawableRes
import com.tortevo.mobile.analysis.model.AgeType

data class AnalysisHistoricalDetailsItem(
    val ageType: AgeType,
    val isValueExist: Boolean,
    @DrawableRes val iconResource: Int? = null,
    val titleText: String,
    val shouldShowOutdated: Boolean,
    val currentDate: String? = null,
    val currentTimeZone: String? = null,
    val valueText: String? = null,
    val valueUnit: String
)
