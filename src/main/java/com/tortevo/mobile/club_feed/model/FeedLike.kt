/*
 * Holds one like on a feed item, mapped from JSON by Jackson, with the liker's details under
 * userDetails. It parcels three strings followed by the nested SocialFeedUser, and Creator reads
 * them back in that fixed order.
 */
package com.tortevo.mobile.club_feed.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class FeedLike(
    @JsonProperty("userId") val userId: String,
    @JsonProperty("userIdType") val userIdType: String,
    @JsonProperty("createdAt") val createdAt: String,
    @JsonProperty("userDetails") val user: SocialFeedUser
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(userIdType)
        parcel.writeString(createdAt)
        user.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedLike> = Creator()
    }

    class Creator : Parcelable.Creator<FeedLike> {
        override fun createFromParcel(parcel: Parcel): FeedLike {
            // The reads must match the order in writeToParcel, and the nested user comes last
            // because it was written last.
            return FeedLike(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                SocialFeedUser.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(i: Int): Array<FeedLike?> {
            return arrayOfNulls(i)
        }
    }
}
