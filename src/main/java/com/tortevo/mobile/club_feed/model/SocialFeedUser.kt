/*
 * Describes a feed user, mapped from JSON by Jackson, with Room column names that differ from the
 * property names, for example userId is stored as feedUserId. FeedComment and FeedLike each parcel
 * one of these inline, writing its five strings in declaration order, and Creator reads them back
 * in that order.
 */
package com.tortevo.mobile.club_feed.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import com.fasterxml.jackson.annotation.JsonProperty

data class SocialFeedUser(
    @ColumnInfo(name = "userFirstName") @JsonProperty("firstName") val firstName: String,
    @ColumnInfo(name = "userLastName") @JsonProperty("lastName") val lastName: String,
    @ColumnInfo(name = "userImageUrl") @JsonProperty("imageUrl") val imageUrl: String?,
    @ColumnInfo(name = "feedUserId") @JsonProperty("userId") val userId: String,
    @ColumnInfo(name = "feedUserIdType") @JsonProperty("userIdType") val userIdType: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        // imageUrl is the only nullable field, and writeString accepts null here.
        parcel.writeString(imageUrl)
        parcel.writeString(userId)
        parcel.writeString(userIdType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialFeedUser> = Creator()
    }

    class Creator : Parcelable.Creator<SocialFeedUser> {
        override fun createFromParcel(parcel: Parcel): SocialFeedUser {
            // The third read has no !! because imageUrl may have been written as null, while the
            // other four were written non-null.
            return SocialFeedUser(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(i: Int): Array<SocialFeedUser?> {
            return arrayOfNulls(i)
        }
    }
}
