/*
 * Parcelable feed entry read by Jackson, pairing the feed under JSON key "item" with a title and
 * per-day total.
 */
package com.tortevo.mobile.club_feed.model

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AggregatedFeed(
    @JsonProperty("item") val feed: Feed,
    @JsonProperty("title") val title: String,
    @JsonProperty("totalPerDay") val totalPerDay: Int,
) : Parcelable
