/*
 * Holds one participant's standing in a challenge, filled from JSON through the Jackson property
 * names and passed between Android components as a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, or every later value
 * is misread. Display amounts are framed by a presence flag and a count, and each entry is written
 * and read by ParticipantDisplayAmount. challengeId is skipped by JSON but still travels through
 * the parcel, and canViewProfile decides profile access from this data.
 */
package com.tortevo.mobile.challenges.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * challengeId is the only var and is excluded from JSON, so it stays 0 after deserialization until
 * a caller assigns it.
 */
data class Participant(
    @JsonProperty("id") val id: String,
    @JsonProperty("rank") val rank: Int = 0,
    @JsonProperty("groupedRank") val groupedRank: Int = 0,
    @JsonProperty("name") val name: String?,
    @JsonProperty("workouts") val workouts: Int = 0,
    @JsonProperty("value") val value: Double = 0.0,
    @JsonProperty("publicProfile") val publicProfile: Boolean = false,
    @JsonProperty("homeClubUuid") val homeClubUuid: String?,
    @JsonProperty("profilePicture") val profilePicture: String?,
    @JsonProperty("displayAmounts") val displayAmounts: List<ParticipantDisplayAmount>?,
    @JsonIgnore var challengeId: Long = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(rank)
        parcel.writeInt(groupedRank)
        parcel.writeString(name)
        parcel.writeInt(workouts)
        parcel.writeDouble(value)
        // The Boolean goes out as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (publicProfile) 1 else 0)
        parcel.writeString(homeClubUuid)
        parcel.writeString(profilePicture)
        // The flag keeps null apart from an empty list: null writes just 0, while a two-item list
        // writes 1, then 2, then both entries.
        if (displayAmounts != null) {
            parcel.writeInt(1)
            parcel.writeInt(displayAmounts.size)
            for (item in displayAmounts) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // challengeId comes last, so the reader must consume every display amount before it can
        // reach this value.
        parcel.writeLong(challengeId)
    }

    /**
     * String keys matching the JSON property names, plus one for the JSON-ignored challengeId.
     */
    companion object {
        const val ID = "id"
        const val RANK = "rank"
        const val GROUPED_RANK = "groupedRank"
        const val NAME = "name"
        const val WORKOUTS = "workouts"
        const val VALUE = "value"
        const val IS_PUBLIC_PROFILE = "publicProfile"
        const val HOME_CLUB_UUID = "homeClubUuid"
        const val PROFILE_PICTURE = "profilePicture"
        const val DISPLAY_AMOUNTS = "displayAmounts"
        const val CHALLENGE_ID = "challengeId"

        @JvmField
        val CREATOR: Parcelable.Creator<Participant> = object : Parcelable.Creator<Participant> {
            override fun createFromParcel(parcel: Parcel): Participant {
                // Throws if the parcel holds a null here; writeToParcel always writes the non-null
                // id.
                val id = parcel.readString()!!
                val rank = parcel.readInt()
                val groupedRank = parcel.readInt()
                val name = parcel.readString()
                val workouts = parcel.readInt()
                val value = parcel.readDouble()
                val isPublicProfile = parcel.readInt() != 0
                val homeClubUuid = parcel.readString()
                val profilePicture = parcel.readString()
                val hasDisplayAmounts = parcel.readInt() != 0
                val displayAmounts: ArrayList<ParticipantDisplayAmount>?
                if (hasDisplayAmounts) {
                    // A count of 0 leaves an empty list rather than null, which keeps the flag's
                    // distinction intact.
                    var displayAmountSize = parcel.readInt()
                    displayAmounts = ArrayList(displayAmountSize)
                    while (displayAmountSize != 0) {
                        displayAmounts.add(ParticipantDisplayAmount.CREATOR.createFromParcel(parcel))
                        --displayAmountSize
                    }
                } else {
                    displayAmounts = null
                }
                val challengeId = parcel.readLong()
                return Participant(
                    id = id,
                    rank = rank,
                    groupedRank = groupedRank,
                    name = name,
                    workouts = workouts,
                    value = value,
                    publicProfile = isPublicProfile,
                    homeClubUuid = homeClubUuid,
                    profilePicture = profilePicture,
                    displayAmounts = displayAmounts,
                    challengeId = challengeId
                )
            }

            override fun newArray(size: Int): Array<Participant?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Access is granted when the profile is public, the id is usable and the home club matches;
     * otherwise only the participant themself passes. For example, a private profile with id "a"
     * viewed by "a" returns true.
     */
    fun canViewProfile(appUserUuid: String, userHomeClubId: String): Boolean {
        // The empty-club check stops an empty homeClubUuid from matching an empty userHomeClubId.
        if (publicProfile && id.isNotEmpty() && id != "null" && !homeClubUuid.isNullOrEmpty() && homeClubUuid == userHomeClubId) {
            return true
        }
        return appUserUuid == id
    }

}
