/*
 * Turns a past timestamp into a short relative label: minutes ago, hours ago, a "yesterday" label
 * with a time, a weekday with a time, or a short date. The constructor builds both date formatters
 * and the millisecond constants once, from the user's locale and time format. format then tests
 * the elapsed time against those thresholds in order and uses the first that matches. The start of
 * yesterday is fixed when the instance is created, not on each call.
 */
package com.tortevo.mobile.core.util

import android.content.Context
import android.text.format.DateFormat
import com.tortevo.mobile.R
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import com.tortevo.mobile.utils.IDateDiffFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.floor
import kotlin.math.max

class DateDifFormatter @Inject constructor(
    private val context: Context,
    private val systemUtils: ISystemUtils,
    private val dateTimeUseCase: IDateTimeUseCase,
    localisationUseCase: ILocalisationUseCase
) :
    IDateDiffFormatter {

    /**
     * Declared before init, so it is already set when init builds the formatters from it.
     */
    private val userLocale = localisationUseCase.locale

    private val yesterdayFormatter: SimpleDateFormat
    private val lessThanWeekFormatter: SimpleDateFormat
    private val yesterdayStart: Long
    private val minuteMillis: Long
    private val hourMillis: Long
    private val dayMillis: Long
    private val weekMillis: Long

    override fun format(timestamp: Long): String = with(Date(timestamp)) {
        val currentTime = systemUtils.currentTime()
        // A timestamp in the future gives a negative difference, which is clamped to 0 so it reads
        // as 0 minutes.
        val timeDif = max(currentTime - timestamp, 0L)
        when {
            // Below 59 minutes, whole minutes are rounded down: 150,000 ms gives 2.
            timeDif < hourMillis - minuteMillis -> floor(timeDif.toDouble() / minuteMillis).toInt()
                .let { context.getString(R.string.D_m_ago, it) }
            // Below 23 hours, whole hours are rounded down: 5.5 hours gives 5.
            timeDif < dayMillis - hourMillis -> floor(timeDif.toDouble() / hourMillis).toInt()
                .let { context.getString(R.string.D_h_ago, it) }
            // Equivalent to timestamp >= yesterdayStart, and reached only once the age is at least
            // 23 hours.
            timeDif <= currentTime - yesterdayStart -> yesterdayFormatter.format(Date(timestamp))
            timeDif < weekMillis -> lessThanWeekFormatter.format(Date(timestamp))
            else -> dateTimeUseCase.formatDate(
                this,
                systemUtils.defaultTimezone(),
                DateTimeUseCase.FormattingType.DATE_SHORT,
                userLocale
            )
        }
    }

    init {
        val time = DateFormat.getBestDateTimePattern(userLocale, dateTimeUseCase.getUserTimeFormat());
        // The localized word is wrapped in single quotes so SimpleDateFormat prints it as literal
        // text before the time pattern.
        yesterdayFormatter =
            SimpleDateFormat(
                String.format(
                    userLocale,
                    DEFAULT_YESTERDAY_PATTERN,
                    context.getString(R.string.yesterday),
                    time
                ),
                userLocale
            )
        // The weekday skeleton plus the time pattern goes through getBestDateTimePattern, so the
        // locale sets the order of the fields.
        lessThanWeekFormatter = SimpleDateFormat(
            DateFormat.getBestDateTimePattern(
                userLocale,
                String.format(DEFAULT_LESS_THAN_WEEK_PATTERN, time)
            ), userLocale
        )
        minuteMillis = TimeUnit.MINUTES.toMillis(1)
        hourMillis = TimeUnit.HOURS.toMillis(1)
        dayMillis = TimeUnit.DAYS.toMillis(1)
        weekMillis = dayMillis * 7
        // Midnight at the start of the previous day
        yesterdayStart = Calendar.getInstance().also {
            it.add(Calendar.DAY_OF_MONTH, -1)
            it.set(Calendar.HOUR_OF_DAY, 0)
            it.set(Calendar.MINUTE, 0)
            it.set(Calendar.SECOND, 0)
        }.timeInMillis
    }

    companion object {
        private const val DEFAULT_LESS_THAN_WEEK_PATTERN = "EEE %1\$s"
        private const val DEFAULT_YESTERDAY_PATTERN = "'%1\$s', %2\$s"
    }
}
