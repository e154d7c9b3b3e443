package com.tortevo.mobile.analysis.historical_view.tab_fragment

import android.os.Parcelable
import com.tortevo.mobile.analysis.historical_view.details_activity.AnalysisDetailsArgument
import kotlinx.android.parcel.Parcelize

/** A tab of the historical view: what it graphs and which tab it is (monthly 0, yearly 1). */
@Parcelize
data class AnalysisTabFragmentArgs(
    val detailsArgument: AnalysisDetailsArgument,
    val tabPosition: Int
) : Parcelable
