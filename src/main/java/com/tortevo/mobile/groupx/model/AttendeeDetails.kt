package com.tortevo.mobile.groupx.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

/**
 * The member's own booking of a class: booked or on the waiting list (and where), how the class can be paid,
 * what the member can do next, and the spot booked.
 */
@Parcelize
data class AttendeeDetails(
    @ColumnInfo(name = "attendee_details_id")
    @param:JsonProperty("id") val id: String? = null,
    @ColumnInfo(name = "attendee_is_booked")
    @param:JsonProperty("booked") val isBooked: Boolean? = null,
    @ColumnInfo(name = "attendee_is_waitlist_booked")
    @param:JsonProperty("waitlistBooked") val isWaitlistBooked: Boolean? = null,
    @ColumnInfo(name = "waitlist_position")
    @param:JsonProperty("waitlistPosition") val waitlistPosition: Int? = null,
    @ColumnInfo(name = "attendee_product_availability")
    @param:JsonProperty("productAvailability") val productAvailability: String? = null,
    @ColumnInfo(name = "attendee_available_actions")
    @param:JsonProperty("availableActions") val availableActions: List<String>? = null,
    @ColumnInfo(name = "attendee_spot_booked")
    @param:JsonProperty("spotBooked") val spotBooked: String? = null
) : Parcelable
