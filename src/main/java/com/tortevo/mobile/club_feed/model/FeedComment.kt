/*
 * Holds one comment on a feed item, mapped from JSON by Jackson, where the author's details arrive
 * under userDetails and land in user. As a Parcelable, writeToParcel writes the six strings in
 * declaration order and then the nested SocialFeedUser, and Creator.createFromParcel must read
 * them back in that same order.
 */
package com.tortevo.mobile.club_feed.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class FeedComment(
    @JsonProperty("id") val id: String,
    @JsonProperty("userId") val userId: String,
    @JsonProperty("userIdType") val userIdType: String,
    @JsonProperty("text") val text: String,
    @JsonProperty("createdAt") val createdAt: String,
    @JsonProperty("updatedAt") val updatedAt: String,
    @JsonProperty("userDetails") val user: SocialFeedUser
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userId)
        parcel.writeString(userIdType)
        parcel.writeString(text)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        // The user is written inline with no marker, so the reader has to call
        // SocialFeedUser.CREATOR at exactly this position.
        user.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedComment> = Creator()
    }

    class Creator : Parcelable.Creator<FeedComment> {
        override fun createFromParcel(parcel: Parcel): FeedComment {
            // Arguments follow the write order, and each !! holds because only non-null strings
            // were written; swapping two reads would mix fields up without any error.
            return FeedComment(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                SocialFeedUser.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(i: Int): Array<FeedComment?> {
            return arrayOfNulls(i)
        }
    }
}
