package com.tortevo.mobile.groupx.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Embedded
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

/**
 * The details of a class: description, web capacity, notes, cancellation and booking windows (times in ms),
 * pictures, price, room, level and live stream.
 */
@Parcelize
data class ClassDetails(
    @ColumnInfo(name = "details_description")
    @param:JsonProperty("description") val description: String? = null,
    @ColumnInfo(name = "details_web_capacity")
    @param:JsonProperty("webCapacity") val webCapacity: Int? = null,
    @ColumnInfo(name = "details_web_booked")
    @param:JsonProperty("webBooked") val webBooked: Int? = null,
    @ColumnInfo(name = "details_legal_notes")
    @param:JsonProperty("legalNotes") val legalNotes: String? = null,
    @ColumnInfo(name = "details_additional_info")
    @param:JsonProperty("additionalInfo") val additionalInfo: String? = null,
    @ColumnInfo(name = "details_cancellation_window")
    @param:JsonProperty("cancellationWindow") val cancellationWindow: Long? = null,
    @ColumnInfo(name = "booking_window_start")
    @param:JsonProperty("bookingWindowStart") val bookingWindowStart: Long? = null,
    @ColumnInfo(name = "booking_window_end")
    @param:JsonProperty("bookingWindowEnd") val bookingWindowEnd: Long? = null,
    @ColumnInfo(name = "image_url")
    @param:JsonProperty("imageUrl") val imageUrl: String? = null,
    @ColumnInfo(name = "video_url")
    @param:JsonProperty("videoUrl") val videoUrl: String? = null,
    @Embedded(prefix = "pricing_")
    @param:JsonProperty("pricing") val pricing: ClassPricing? = null,
    @Embedded(prefix = "room_")
    @param:JsonProperty("room") val room: ClassRoom? = null,
    @Embedded(prefix = "level_")
    @param:JsonProperty("level") val level: ClassLevel? = null,
    @Embedded(prefix = "live_stream_")
    @param:JsonProperty("liveStream") val liveStream: LiveStream? = null
) : Parcelable

/** The price of a class; options are the ways it can be paid for, as the server names them. */
@Parcelize
data class ClassPricing(
    @ColumnInfo(name = "is_free")
    @param:JsonProperty("free") val isFree: Boolean? = null,
    @ColumnInfo(name = "could_be_booked_free")
    @param:JsonProperty("couldBeBookedFree") val couldBeBookedFree: Boolean? = null,
    @param:JsonProperty("price") val price: Double? = null,
    @param:JsonProperty("options") val options: List<String>? = null
) : Parcelable

@Parcelize
data class ClassRoom(
    @param:JsonProperty("id") val id: String? = null,
    @param:JsonProperty("description") val description: String? = null,
    @ColumnInfo(name = "photo_url")
    @param:JsonProperty("photoUrl") val photoUrl: String? = null
) : Parcelable

@Parcelize
data class ClassLevel(
    @param:JsonProperty("id") val id: String? = null,
    @param:JsonProperty("description") val description: String? = null
) : Parcelable

/** Where and when a live-streamed class can be watched; reason says why it cannot (yet). */
@Parcelize
data class LiveStream(
    @param:JsonProperty("url") val url: String? = null,
    @ColumnInfo(name = "is_accessible")
    @param:JsonProperty("accessible") val isAccessible: Boolean? = null,
    @param:JsonProperty("reason") val reason: String? = null,
    @ColumnInfo(name = "accessible_in_seconds_before_start")
    @param:JsonProperty("accessibleInSecondsBeforeStart") val accessibleInSecondsBeforeStart: Long? = null,
    @ColumnInfo(name = "metadata_message")
    @param:JsonProperty("metadataMessage") val metadataMessage: String? = null
) : Parcelable
