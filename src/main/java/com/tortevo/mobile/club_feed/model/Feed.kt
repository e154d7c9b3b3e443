/*
 * Feed is one post in the club feed, and the same class serves as a Room table row, a Jackson JSON
 * model and an Android Parcelable. Room stores it in the "feed" table keyed by id, and the listed
 * type converters handle the nested column types. Jackson fills every field from its named JSON
 * key except timestamp and isPersonalFeed. writeToParcel and Creator.createFromParcel must write
 * and read the fields in exactly the same order.
 */
package com.tortevo.mobile.club_feed.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.tortevo.mobile.club_feed.database.ChallengeTypeConverter
import com.tortevo.mobile.club_feed.database.PayloadActivityTypeConverter
import com.tortevo.mobile.club_feed.database.SocialFeedUserTypeConverter
import com.tortevo.mobile.club_feed.database.WorkoutExercisesTypeConverter

@Entity(tableName = "feed")
@TypeConverters(
    SocialFeedUserTypeConverter::class,
    WorkoutExercisesTypeConverter::class,
    ChallengeTypeConverter::class,
    PayloadActivityTypeConverter::class
)
data class Feed(
    @PrimaryKey @JsonProperty("id") val id: String,
    @JsonProperty("userId") val userId: String,
    @JsonProperty("userIdType") val userIdType: String,
    @JsonProperty("gymLocationId") val gymLocationId: String,
    @JsonProperty("title") val title: String,
    @JsonProperty("content") val content: String,
    @JsonProperty("imageUrl") val imageUrl: String?,
    @JsonProperty("createdAt") val createdAt: String,
    @JsonProperty("updatedAt") val updatedAt: String,
    @Embedded @JsonProperty("payload") val payload: Payload,
    @JsonProperty("numberOfLikes") var numberOfLikes: Int,
    @JsonProperty("numberOfComments") var numberOfComments: Int,
    @Embedded @JsonProperty("user") val user: SocialFeedUser,
    @JsonProperty("previewLiked") var previewLiked: List<SocialFeedUser>,
    @JsonProperty("liked") var liked: Boolean,
    @JsonProperty("commented") var commented: Boolean,
    @field:JsonIgnore var timestamp: Long = 0L,
    @field:JsonIgnore var isPersonalFeed: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userId)
        parcel.writeString(userIdType)
        parcel.writeString(gymLocationId)
        parcel.writeString(title)
        parcel.writeString(content)
        // imageUrl is the only nullable string, and createFromParcel reads it back without the !!
        // used for the others.
        parcel.writeString(imageUrl)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        // Payload and SocialFeedUser write themselves inline here, and their CREATORs read them
        // back from the same positions.
        payload.writeToParcel(parcel, 0)
        parcel.writeInt(numberOfLikes)
        parcel.writeInt(numberOfComments)
        user.writeToParcel(parcel, 0)
        // The size goes first so the reader knows how many users follow; two liked users write 2,
        // then two user records.
        parcel.writeInt(previewLiked.size)
        previewLiked.forEach {
            it.writeToParcel(parcel, 0)
        }
        // Booleans are written as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (liked) 1 else 0)
        parcel.writeInt(if (commented) 1 else 0)
        parcel.writeLong(timestamp)
        parcel.writeInt(if (isPersonalFeed) 1 else 0)
    }

    /**
     * The reads follow writeToParcel's order one for one; a !! throws if a non-null string comes
     * back null, and the list loop calls readInt once for its count.
     */
    class Creator : Parcelable.Creator<Feed> {
        override fun createFromParcel(parcel: Parcel): Feed {
            return Feed(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                Payload.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                SocialFeedUser.CREATOR.createFromParcel(parcel),
                ArrayList<SocialFeedUser>().apply { for (i in 0 until parcel.readInt()) { add(SocialFeedUser.CREATOR.createFromParcel(parcel)) } },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Feed?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Feed> = Creator()
    }
}
