package com.tortevo.mobile.core.model.converter

import com.fasterxml.jackson.databind.util.StdConverter
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException

/**
 * Reads an ISO-8601 date or date-time from the server and keeps its date part as yyyy-MM-ddZ, the form
 * ISO8601DateFormatter.parse reads (and this converter again, when the kept value is read back); text that
 * is no ISO date is kept as it is.
 */
class ISODateConverter : StdConverter<String?, String?>() {

    override fun convert(value: String?): String? {
        if (value.isNullOrBlank()) return value
        return try {
            OffsetDateTime.parse(value).toLocalDate().toString() + "Z"
        } catch (e: DateTimeParseException) {
            try {
                LocalDate.parse(value.take(10)).toString() + "Z"
            } catch (e: DateTimeParseException) {
                value
            }
        }
    }
}
