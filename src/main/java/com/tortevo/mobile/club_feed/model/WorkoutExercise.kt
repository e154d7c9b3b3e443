/*
 * Holds one exercise entry of a workout, filled from JSON by Jackson through the property
 * annotations and passed between Android components as a Parcelable.
 */
package com.tortevo.mobile.club_feed.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

@Suppress("ConstructorParameterNaming")
data class WorkoutExercise(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("activityId")
    val activityId: Int,
    @JsonProperty("duration")
    val duration: Int,
    @JsonProperty("points")
    val points: Int,
    @JsonProperty("calories")
    val calories: Int,
    @JsonProperty("dataSource")
    val dataSource: String
) : Parcelable{
    /**
     * Reads fields in exactly the order writeToParcel writes them (id, four ints, then
     * dataSource), so changing one side alone shifts every later value; a null string fails the
     * non-null assertion and throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(activityId)
        parcel.writeInt(duration)
        parcel.writeInt(points)
        parcel.writeInt(calories)
        parcel.writeString(dataSource)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the static CREATOR name, which this named companion
     * supplies for unparceling.
     */
    companion object CREATOR : Parcelable.Creator<WorkoutExercise> {
        override fun createFromParcel(parcel: Parcel): WorkoutExercise {
            return WorkoutExercise(parcel)
        }

        override fun newArray(size: Int): Array<WorkoutExercise?> {
            return arrayOfNulls(size)
        }
    }

}
