/*
 * Builds what a graph shows: line data sets, the current value's date text, marker text, yearly
 * x-axis labels and a weight written in the user's unit.
 */
package com.tortevo.mobile.analysis.historical_view.details_fragment.usecase

import android.content.Context
import android.text.format.DateUtils
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.tortevo.mobile.analysis.historical_view.details_fragment.adapter.HistoricalViewAdapterItem
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.IMeasurementsUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import java.text.DateFormatSymbols
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone

interface IAnalysisSummaryUseCase {
    /**
     * The result is a line data set of these entries, drawn in the given color.
     */
    fun getLineDataSet(data: List<Entry>, color: Int): ILineDataSet
    fun getCurrentDataText(dateTime: String, timeZone: TimeZone): String
    /**
     * The flag says whether date is a day of the monthly chart or a month of the yearly one.
     */
    fun getMarkerData(date: Date, monthlyTab: Boolean): String
    /**
     * Takes the yearly chart's items, one per month as HistoricalViewAdapterItem describes them,
     * and accepts null.
     */
    fun initAxisXLablesForYearlyTab(sortedArrayWithValuesForEachData: ArrayList<HistoricalViewAdapterItem>?): ArrayList<String>
    /**
     * Returns display text, not a converted number.
     */
    fun getWeightValueInUserUnit(value: Float): String
}
