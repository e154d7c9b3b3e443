/*
 * Builds the view model for one period of the check-in history screen from a list of check-ins and
 * the period bounds. getViewModel splits the list at the period start into current-period
 * check-ins and a previous-period tail, then derives labels, arrow colours, totals and the
 * comparison flags. It also builds either a month calendar grid or a yearly per-month bar chart.
 * Labels and chart buckets use the shared UTC timezone, calendar days use each check-in's own
 * timezone, and today uses the device timezone. Only MONTHLY and YEARLY periods are handled; any
 * other type throws from the label helpers.
 */
package com.tortevo.mobile.checkin_history.tab_content.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.tortevo.mobile.checkin_history.R
import com.tortevo.mobile.checkin_history.model.CheckIn
import com.tortevo.mobile.checkin_history.model.CheckInHistoryPeriodType
import com.tortevo.mobile.checkin_history.tab_content.view.CheckInHistoryView
import com.tortevo.mobile.checkin_history.tab_content.viewmodel.BarEntryWrapper
import com.tortevo.mobile.checkin_history.tab_content.viewmodel.CalendarEntry
import com.tortevo.mobile.checkin_history.tab_content.viewmodel.CalendarViewModel
import com.tortevo.mobile.checkin_history.tab_content.viewmodel.ChartViewModel
import com.tortevo.mobile.checkin_history.tab_content.viewmodel.CheckInHistoryViewModel
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.DateTimeUseCase.FormattingType
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset.UTC
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit.DAYS
import java.time.temporal.TemporalAdjusters.firstDayOfMonth
import java.time.temporal.TemporalAdjusters.previousOrSame
import java.time.temporal.WeekFields
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

@ScreenScope
class CheckInHistoryDataAdapter @Inject constructor(
    view: CheckInHistoryView,
    val dateTimeUseCase: IDateTimeUseCase,
    val systemUtils: ISystemUtils,
    val localisationUseCase: ILocalisationUseCase,
    val context: Context
) : Adapter<CheckInHistoryDataAdapterArgs, CheckInHistoryViewModel>(view) {

    private val timezoneUtc = TimeZone.getTimeZone("UTC")

    override fun getViewModel(data: CheckInHistoryDataAdapterArgs): CheckInHistoryViewModel {
        val startDate = Date(data.periodStart)
        // Trailing check-ins that happened before the period start belong to the previous period
        val previousPeriodCheckIns =
            data.checkIns.takeLastWhile { ISO8601DateFormatter.parse(it.dateWithOffset).before(startDate) }
        // takeLastWhile assumes the list runs newest first, so older check-ins sit at the end. For
        // example, with 5 check-ins whose last 2 fall before the start, the position is 3 and the
        // current period is indices 0 to 2.
        val previousPeriodFirstCheckInPosition = data.checkIns.size - previousPeriodCheckIns.size
        val currentPeriodData = data.checkIns.subList(0, previousPeriodFirstCheckInPosition)
        val periodLabel = getPeriodLabel(data.periodType, data.periodEnd)

        val isMonthlyPeriod = data.periodType == CheckInHistoryPeriodType.MONTHLY
        var chartViewModel: ChartViewModel? = null
        var calendarViewModel: CalendarViewModel? = null

        if (isMonthlyPeriod) {
            // The calendar gets the full list, including the previous-period tail. Those days
            // never match a date inside this month's grid, so they are not marked.
            calendarViewModel = getCalendarViewModel(data.periodStart, data.checkIns)
        } else {
            chartViewModel = getChartViewModel(currentPeriodData)
        }

        // A monthly view always shows the calendar, even with no check-ins. When the counts are
        // equal, neither the top performer nor the lazy bum flag is set, and lazy bum also needs
        // an earlier period to exist.
        return CheckInHistoryViewModel(
            chartVisible = isMonthlyPeriod || currentPeriodData.isNotEmpty(),
            periodLabel = periodLabel.uppercase(Locale.getDefault()),
            previousButtonColor = getArrowColor(data.isPreviousPeriodAvailable),
            nextButtonColor = getArrowColor(data.isNextPeriodAvailable),
            totalLabel = getCurrentTotalLabel(data.periodType),
            totalCount = currentPeriodData.size.toString(),
            previousVisible = data.isPreviousPeriodAvailable,
            previousTotalLabel = getPreviousTotalLabel(data.periodType),
            previousCount = previousPeriodCheckIns.size.toString(),
            // Double check to make sure that we won't show neither 'top performer' nor 'lazy bum' image
            topPerformerVisible = currentPeriodData.size > previousPeriodCheckIns.size,
            lazyBumVisible =
                currentPeriodData.size < previousPeriodCheckIns.size && data.isPreviousPeriodAvailable,
            checkInList = currentPeriodData,
            chartViewModel = chartViewModel,
            calendarViewModel = calendarViewModel
        )
    }

    /**
     * The label is built from the period end, not the start, and is formatted in UTC.
     */
    private fun getPeriodLabel(periodType: CheckInHistoryPeriodType, time: Long): String = when (periodType) {
        CheckInHistoryPeriodType.MONTHLY -> formatDate(time, FormattingType.DATE_MEDIUM_WITH_YEAR)
        CheckInHistoryPeriodType.YEARLY -> formatDate(time, FormattingType.DATE_YEAR)
        else -> throw IllegalArgumentException("$periodType is not supported")
    }

    private fun getCurrentTotalLabel(periodType: CheckInHistoryPeriodType): String = when (periodType) {
        CheckInHistoryPeriodType.MONTHLY -> context.getString(R.string.total_this_month)
        CheckInHistoryPeriodType.YEARLY -> context.getString(R.string.total_this_year)
        else -> throw IllegalArgumentException("$periodType is not supported")
    }

    private fun getPreviousTotalLabel(periodType: CheckInHistoryPeriodType): String = when (periodType) {
        CheckInHistoryPeriodType.MONTHLY -> context.getString(R.string.total_previous_month)
        CheckInHistoryPeriodType.YEARLY -> context.getString(R.string.total_previous_year)
        else -> throw IllegalArgumentException("$periodType is not supported")
    }

    /**
     * Arrows for periods that can be reached use gray6; unavailable ones are dimmed to gray3.
     */
    private fun getArrowColor(isPeriodAvailable: Boolean): Int = if (isPeriodAvailable) {
        ContextCompat.getColor(context, R.color.gray6)
    } else {
        ContextCompat.getColor(context, R.color.gray3)
    }

    //region Private

    private fun getChartViewModel(checkIns: List<CheckIn>): ChartViewModel {
        // One Calendar instance is mutated by the groupBy lambda and then reused for the labels,
        // so the loop starts from the last parsed check-in's year.
        val calendar = Calendar.getInstance(timezoneUtc, localisationUseCase.locale)
        val monthLabels = mutableListOf<String>()
        val chartEntries = mutableListOf<BarEntryWrapper>()

        // Check-ins are bucketed by UTC month index 0 to 11 into float counts. Months without
        // check-ins read as 0 through getOrDefault.
        val groupedByMonthCheckIns = checkIns
            .groupBy {
                calendar.timeInMillis = ISO8601DateFormatter.parse(it.dateWithOffset).time
                return@groupBy calendar[Calendar.MONTH]
            }
            .mapValues { entry -> entry.value.size.toFloat() }
            .withDefault { 0f }

        // Only the month is reset; the year stays from the last check-in, or from the current time
        // when the list is empty.
        calendar[Calendar.MONTH] = Calendar.JANUARY

        for (month in 0..11) {
            // Each bar label is the first character of the short month name, for example "Jan"
            // becomes "J".
            monthLabels.add(formatDate(calendar.timeInMillis, FormattingType.DATE_MONTH_SHORT).first().toString())
            chartEntries.add(BarEntryWrapper(groupedByMonthCheckIns.getOrDefault(month, 0f), month))
            calendar.add(Calendar.MONTH, 1)
        }

        return ChartViewModel(monthLabels, chartEntries)
    }

    private fun getCalendarViewModel(monthStartUtc: Long, checkIns: List<CheckIn>): CalendarViewModel {
        val locale = localisationUseCase.locale
        val firstDayOfWeek = WeekFields.of(locale).firstDayOfWeek
        val dayLabels = mutableListOf<String>()
        // The day names are rotated to start at the locale's first day of the week. For example, a
        // Monday-first locale gives Mon through Sun.
        for (isoDay in 0..6) {
            dayLabels.add(firstDayOfWeek.plus(isoDay.toLong()).getDisplayName(TextStyle.SHORT, locale))
        }
        val monthFirstDay = Instant.ofEpochMilli(monthStartUtc).atZone(UTC).toLocalDate().with(firstDayOfMonth())
        // This counts the empty leading cells before day 1. For example, if the month starts on a
        // Wednesday and weeks start on Monday, previousOrSame gives that Monday, so the offset is
        // 2.
        val firstDayOfWeekPosition = DAYS.between(monthFirstDay.with(previousOrSame(firstDayOfWeek)), monthFirstDay)
        val checkInDays = checkIns.map {
            // Each stored date gets a "Z" appended, is parsed as UTC, and is moved to the
            // check-in's own zone, so a check-in is marked on its local day. distinct collapses
            // several check-ins on the same day.
            ZonedDateTime.parse("${it.date}Z", DateTimeFormatter.ISO_DATE_TIME)
                .withZoneSameInstant(ZoneId.of(it.timezone))
                .toLocalDate()
        }.distinct()

        // Today is taken in the device's default timezone, so the highlighted cell follows the
        // user's current clock.
        val nowMillisUtc = systemUtils.currentTime()
        val now = Instant.ofEpochMilli(nowMillisUtc)
            .atZone(ZoneId.of(systemUtils.defaultTimezone().id)).toLocalDate()

        val monthEntries = mutableListOf<CalendarEntry>()
        // The month length honours leap years, so February gets 29 entries in a leap year.
        for (day in 0 until monthFirstDay.month.length(monthFirstDay.isLeapYear)) {
            val date = monthFirstDay.plusDays(day.toLong())
            monthEntries += CalendarEntry(date.dayOfMonth, checkInDays.contains(date), date == now)
        }

        return CalendarViewModel(dayLabels, firstDayOfWeekPosition.toInt(), monthEntries)
    }

    /**
     * All label formatting uses UTC with the app's locale, so period boundaries stored as UTC
     * millis are not shifted by the device timezone.
     */
    private fun formatDate(timeMillis: Long, formattingType: FormattingType): String =
        dateTimeUseCase.formatDate(Date(timeMillis), timezoneUtc, formattingType, localisationUseCase.locale)

    //endregion
}
