package com.tortevo.mobile.analysis.historical_view.details_fragment.adapter

import java.util.Date

/**
 * One day (monthly chart) or month (yearly chart) of a period with its value; 0 where nothing was measured.
 */
data class HistoricalViewAdapterItem(val date: Date, val value: Float)
