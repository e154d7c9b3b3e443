/*
 * Carries the optional exercises and challenge of a feed activity together with its ActivityType,
 * mapped from JSON by Jackson; ColumnInfo stores type in the payloadType column when Room uses
 * this class. In a parcel, each optional part is preceded by a 1 or 0 presence flag, the exercise
 * list also carries its size, and the type goes last as its enum name, so Creator has to read back
 * the same sequence.
 */
package com.tortevo.mobile.club_feed.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.parcelableCreator

data class Payload(
    @JsonProperty("exercises") val exercises: List<WorkoutExercise>?,
    @JsonProperty("challenge") val challenge: Challenge?,
    @ColumnInfo(name = "payloadType") @JsonProperty("type") val type: ActivityType,
    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Two exercises are written as 1, 2, exercise, exercise, and null is written as a single
        // 0. An empty list is written as 1, 0 and comes back empty rather than null.
        exercises?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, 0)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        challenge?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Payload> = Creator()
    }

    class Creator : Parcelable.Creator<Payload> {
        override fun createFromParcel(parcel: Parcel): Payload {
            val hasExercises = parcel.readInt() != 0
            var exercises: ArrayList<WorkoutExercise>? = null
            if (hasExercises) {
                // The stored size sets the list's capacity and counts down the loop, so each
                // element is read exactly once.
                var exercisesSize = parcel.readInt()
                exercises = ArrayList<WorkoutExercise>(exercisesSize)
                while (exercisesSize != 0) {
                    exercises.add(WorkoutExercise.CREATOR.createFromParcel(parcel))
                    exercisesSize--
                }
            }
            var challenge: Challenge? = null
            val hasChallenge = parcel.readInt() != 0
            if (hasChallenge) {
                challenge = parcelableCreator<Challenge>().createFromParcel(parcel)
            }
            // The enum is rebuilt from its name; valueOf throws if no constant has that name.
            val type = ActivityType.valueOf(parcel.readString()!!)
            return Payload(
                exercises,
                challenge,
                type
            )
        }

        override fun newArray(i: Int): Array<Payload?> {
            return arrayOfNulls(i)
        }
    }
}
