package com.tortevo.mobile.checkin_history.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One visit of the user to a club, as the check-in history endpoint answers it: [date] is the local date-time of the
 * check-in without offset ("2026-12-01T10:15:00"), [timezone] the club's zone id. [dateWithOffset] is the same moment
 * in the club's local time written as ISO-8601 with a "Z", worked out when stored; the history is queried by it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Entity(tableName = "check_ins")
data class CheckIn(
    @PrimaryKey
    @ColumnInfo(name = "date")
    @JsonProperty("date") val date: String = "",
    @ColumnInfo(name = "timezone")
    @JsonProperty("timezone") val timezone: String = "UTC",
    @ColumnInfo(name = "location_name")
    @JsonProperty("locationName") val locationName: String? = null,
    @ColumnInfo(name = "location_address")
    @JsonProperty("locationAddress") val locationAddress: String? = null
) {
    @ColumnInfo(name = "date_with_offset")
    @JsonProperty("dateWithOffset")
    var dateWithOffset: String = ""
}
