package com.tortevo.mobile.analysis.historical_view.details_activity.adapter

import android.os.Parcelable
import com.tortevo.mobile.analysis.client.dto.AnalysisSummaryDetails
import com.tortevo.mobile.analysis.historical_view.details_activity.AnalysisDetailsArgument
import com.tortevo.mobile.analysis.historical_view.tab_fragment.AnalysisHistoricalTabFragment
import kotlinx.android.parcel.Parcelize

/** One graph of a tab: what it shows, the period's summary the tab loaded, and whether the tab is the yearly one. */
@Parcelize
data class AnalysisDetailsFragmentArguments(
    val detailsArgument: AnalysisDetailsArgument,
    val analysisSummaryDetails: AnalysisSummaryDetails,
    val isYearlyTab: Boolean
) : Parcelable {
    val tabPosition: Int
        get() = if (isYearlyTab) AnalysisHistoricalTabFragment.YEARLY_TAB_POSITION else AnalysisHistoricalTabFragment.MONTHLY_TAB_POSITION
}
