/*
 * Builds the captions, labels and chart styling shown on the analysis summary screen: line data
 * sets in one colour, a "today" or "updated on" caption, marker date strings, one-letter month
 * labels and weight strings in the user's unit. Dates that need formatting go through one private
 * helper, which passes them to the date-time use case with the localisation locale. Weight strings
 * share one lazily built NumberFormat, whose fraction digits are set by the measurement system
 * read on first use.
 */
package com.tortevo.mobile.analysis.historical_view.details_fragment.usecase

import javax.inject.Inject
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

@ScreenScope
class AnalysisSummaryUseCase @Inject constructor(
    private val context: Context,
    private val systemUtils: ISystemUtils,
    private val localisationUseCase: ILocalisationUseCase,
    private val dateTimeUseCase: IDateTimeUseCase,
    private val measurementsUseCase: IMeasurementsUseCase
) : IAnalysisSummaryUseCase {

    companion object {
        const val LINE_WIDTH = 2F
        const val CIRCLE_RADIUS_IN_DP = 4F
    }

    /**
     * Built once with the US locale, so the decimal separator is a dot and there is no grouping.
     * Metric shows up to two decimals and imperial shows none. Because the value is lazy,
     * isImperial is read only on first use.
     */
    private val weightNumberFormat: NumberFormat by lazy {
        NumberFormat.getInstance(Locale.US).apply {
            isGroupingUsed = false
            maximumFractionDigits = if (!measurementsUseCase.isImperial) 2 else 0
        }
    }

    /**
     * The line and its circles get the same colour, and values and highlight indicators are
     * switched off.
     */
    override fun getLineDataSet(values: List<Entry>, lineColor: Int): ILineDataSet {
        return LineDataSet(values, null).apply {
            color = lineColor
            lineWidth = LINE_WIDTH
            setDrawValues(false)
            setDrawCircles(true)
            setDrawCircleHole(true)
            setDrawHighlightIndicators(false)
            circleColor = lineColor
            circleRadius = CIRCLE_RADIUS_IN_DP
        }
    }

    /**
     * dateTime is parsed as ISO 8601. DateUtils.isToday checks against the device's default zone,
     * not timeZone. Any other day is shown as a medium date in timeZone, inserted into
     * updated_on_S.
     */
    override fun getCurrentDataText(dateTime: String, timeZone: TimeZone): String {
        val date = ISO8601DateFormatter.parse(dateTime)
        return if (DateUtils.isToday(date.time)) {
            context.getString(com.tortevo.mobile.analysis.R.string.today)
        } else {
            context.getString(
                com.tortevo.mobile.analysis.R.string.updated_on_S,
                formatDate(
                    date,
                    timeZone,
                    DateTimeUseCase.FormattingType.DATE_MEDIUM
                )
            )
        }
    }

    /**
     * Yearly markers use the short month format. Monthly markers show "today" for the current day,
     * otherwise a medium date with the weekday. Both use the system default time zone.
     */
    override fun getMarkerData(date: Date, monthlyTab: Boolean): String {
        return if (!monthlyTab) {
            formatDate(
                date,
                systemUtils.defaultTimezone(),
                DateTimeUseCase.FormattingType.DATE_MONTH_SHORT
            )
        } else {
            if (DateUtils.isToday(date.time)) {
                context.getString(com.tortevo.mobile.analysis.R.string.today)
            } else {
                formatDate(
                    date,
                    systemUtils.defaultTimezone(),
                    DateTimeUseCase.FormattingType.DATE_MEDIUM_WITH_DAY
                )
            }
        }
    }

    private fun formatDate(
        date: Date,
        timeZone: TimeZone,
        formattingType: DateTimeUseCase.FormattingType
    ): String {
        return dateTimeUseCase.formatDate(
            date,
            timeZone,
            formattingType,
            localisationUseCase.locale
        )
    }

    /**
     * Returns the first letter of each short month name in the localisation locale. The filter
     * drops the empty thirteenth entry that DateFormatSymbols.shortMonths returns, so English
     * gives J, F, M, A, M, J, J, A, S, O, N, D.
     */
    override fun initAxisXLablesForYearlyTab(sortedArrayWithValuesForEachData: ArrayList<HistoricalViewAdapterItem>?): ArrayList<String> {
        val dfs = DateFormatSymbols(localisationUseCase.locale)
        return dfs.shortMonths.filter { it.isNotEmpty() }.toCollection(ArrayList())
            .mapTo(ArrayList()) { it[0].toString() }
    }

    /**
     * Zero becomes an empty string. Imperial values are converted with getWeightValue before
     * formatting. Metric values are formatted as given, so 72.456 becomes "72.46".
     */
    override fun getWeightValueInUserUnit(value: Float): String {
        return when {
            value == 0F -> ""
            measurementsUseCase.isImperial -> weightNumberFormat.format(
                measurementsUseCase.getWeightValue(
                    value
                )
            )
            else -> weightNumberFormat.format(value)
        }
    }
}
