/*
 * Converts between java.util.Date and ISO 8601 text. parse reads offset date-times through
 * java.time and turns failures into ParseException. The format overloads write UTC with a literal
 * Z, with or without milliseconds, or with a numeric offset suffix. The two shared
 * SimpleDateFormat instances are pinned to UTC.
 */
package com.tortevo.mobile.core.util.iso

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.DateTimeException
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object ISO8601DateFormatter {

    private const val DATE_LENGTH_WITHOUT_TIME = 11
    private const val TIME_PATTERN = "T00:00:00"

    private val dateFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    private val utcTimeZone = TimeZone.getTimeZone("UTC")

    /**
     * The Z is a quoted literal, so the text is only correct because the formatter's zone is set
     * to UTC.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
        timeZone = utcTimeZone
    }

    private val dateFormatWithMillis = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
        timeZone = utcTimeZone
    }

    @Throws(ParseException::class)
    @JvmStatic
    fun parse(date: String): Date {
        try {
            // An 11-character input such as yyyy-MM-ddZ gets the midnight time inserted at index
            // 10, which gives yyyy-MM-ddT00:00:00Z.
            val preprocessedString = if (date.length == DATE_LENGTH_WITHOUT_TIME) {
                date.insertByPosition(TIME_PATTERN, 10)
            } else date
            // ISO_OFFSET_DATE_TIME needs an offset or Z, and the parsed instant keeps the exact
            // moment whatever the offset was.
            return Date.from(ZonedDateTime.parse(preprocessedString, dateFormatter).toInstant())
        } catch (e: DateTimeException) {
            e.printStackTrace()
            // The error offset is always 0 and the original exception is printed, not chained.
            throw ParseException("Error during parsing ISO date", 0)
        }
    }

    @JvmStatic
    fun format(date: Date): String {
        return dateFormat.format(date)
    }

    @JvmStatic
    fun format(date: Date, withMillis: Boolean): String {
        return if (withMillis) dateFormatWithMillis.format(date) else dateFormat.format(date)
    }

    @JvmStatic
    fun format(millis: Long): String = format(Date(millis))

    @JvmStatic
    fun format(millis: Long, timeZone: TimeZone, locale: Locale): String {
        val date = Date(millis)
        // The offset is the zone's offset at millis.
        val zoneOffset: Int = timeZone.getOffset(millis) // millis
        return run {
            // Example: an offset of -16200000 ms gives -270 minutes, so hours 4 and minutes 30,
            // and the suffix -04:30.
            val absoluteOffset = zoneOffset / 60 / 1000
            val hours = Math.abs(absoluteOffset / 60)
            val minutes = Math.abs(absoluteOffset % 60)
            val offset = String.format(Locale.US, "%c%02d:%02d", if (zoneOffset < 0) '-' else '+', hours, minutes)
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss$offset", Locale.US).apply {
                this.timeZone = timeZone
            }.format(date)
        }
    }

    private fun String.insertByPosition(insertable: String, n: Int): String {
        val startResultString = substring(0, n)
        val endResultString = substring(n)
        return startResultString + insertable + endResultString
    }
}
