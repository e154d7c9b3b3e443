/*
 * Holds one row of the workout_exercises table, keyed by uniqueCode, and also lets that row be
 * passed between Android components as a Parcelable. writeToParcel writes the properties in a
 * fixed order, and Creator reads them back in that same order onto an instance made by the
 * no-argument constructor. Adding a property therefore means editing the primary constructor, the
 * no-argument constructor, copy, writeToParcel and createFromParcel together.
 */
package com.tortevo.mobile.advanced_workouts.list.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity

@SuppressLint("ParcelCreator")
@Entity(tableName = "workout_exercises", primaryKeys = ["uniqueCode"],
    ignoredColumns = ["isChecked", "addedToFavoritesTime", "recentSubmitTime"])
data class AdvancedWorkoutsExerciseDatabase(
    var uniqueCode: String,
    var code: String = "",
    var libraryLabel: String? = "",
    var libraryCode: String = "",
    var label: String = "",
    var icon: String = "",
    var description: String = "",
    var version: Int = 1,
    var attributes: String = "",
    var attributesText: String = "",
    var categoryLabel: String = "",
    var categoryCode: String = "",
    var trainingPlanCode: String = "",
    var source: String = "",
    var internalSource: String = "",
    var historyCode: String = "",
    var exerciseSourceCode: String? = null,
    var calories: Int = 0,
    var editable: Boolean = false,
    var deletable: Boolean = false,
    var uuid: String? = null,
    var isChecked: Boolean = false,
    var createdAt: Long,
    var completedAt: String,
    var timezone: String,
    var addedToFavoritesTime: Long = 0,
    var recentSubmitTime: Long = 0,
    var activityPoints: Int = 0,
    var notes: String? = null,
    var synonyms: String? = null,
    var plannedExerciseCode: String? = null,
    ) : Parcelable {

    /**
     * This constructor supplies the required properties with empties: uniqueCode, completedAt and
     * timezone become "" and createdAt becomes 0L. It also sets uuid and exerciseSourceCode to ""
     * where the primary constructor defaults them to null.
     */
    constructor() : this(
        "", "", "", "", "", "", "", 1, "", "", "", "", "", "", "", "", "", 0, false, false, "", false, 0L, "", "",
        0L, 0L, 0, null, null, null
    )

    /**
     * Passes every property positionally, so the argument order must follow the primary
     * constructor. Every property is a String, number or Boolean, so setting a property on the
     * copy leaves the original unchanged.
     */
    fun copy(): AdvancedWorkoutsExerciseDatabase =
        AdvancedWorkoutsExerciseDatabase(
            uniqueCode, code, libraryLabel, libraryCode, label, icon, description, version, attributes,
            attributesText, categoryLabel, categoryCode, trainingPlanCode, source, internalSource, historyCode,
            exerciseSourceCode, calories, editable, deletable, uuid, isChecked, createdAt, completedAt, timezone,
            addedToFavoritesTime, recentSubmitTime, activityPoints, notes, synonyms, plannedExerciseCode
        )

    fun firstIconOrEmpty(): String {
        // The split is on comma followed by space only. For example, "run, bike" yields "run",
        // while "run,bike" yields the whole string. An empty icon yields [""], so the result is
        // "".
        val icons = icon.split(", ")
        return if (icons.isEmpty()) "" else icons[0]
    }

    /**
     * True when code equals either literal value.
     */
    fun isDailyRoutine(): Boolean =
        code == "daily_routine" || code == "1703"

    /**
     * The write order must match createFromParcel slot for slot, because parcels carry no field
     * names. Booleans are stored as the Ints 1 or 0. writeString also accepts the nullable
     * properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(uniqueCode)
            writeString(code)
            writeString(libraryLabel)
            writeString(libraryCode)
            writeString(label)
            writeString(icon)
            writeString(description)
            writeInt(version)
            writeString(attributes)
            writeString(attributesText)
            writeString(categoryLabel)
            writeString(categoryCode)
            writeString(trainingPlanCode)
            writeString(source)
            writeString(internalSource)
            writeString(historyCode)
            writeString(exerciseSourceCode)
            writeInt(calories)
            writeInt(if (editable) 1 else 0)
            writeInt(if (deletable) 1 else 0)
            writeString(uuid)
            writeInt(if (isChecked) 1 else 0)
            writeLong(createdAt)
            writeString(completedAt)
            writeString(timezone)
            writeLong(addedToFavoritesTime)
            writeLong(recentSubmitTime)
            writeInt(activityPoints)
            writeString(notes)
            writeString(synonyms)
            writeString(plannedExerciseCode)
        }
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AdvancedWorkoutsExerciseDatabase> {
        /**
         * The non-null properties use !!, so a null string in any of their slots throws
         * NullPointerException. The nullable ones accept null as read. Any non-zero Int becomes
         * true.
         */
        override fun createFromParcel(parcel: Parcel): AdvancedWorkoutsExerciseDatabase {
            return AdvancedWorkoutsExerciseDatabase().apply {
                uniqueCode = parcel.readString()!!
                code = parcel.readString()!!
                libraryLabel = parcel.readString()
                libraryCode = parcel.readString()!!
                label = parcel.readString()!!
                icon = parcel.readString()!!
                description = parcel.readString()!!
                version = parcel.readInt()
                attributes = parcel.readString()!!
                attributesText = parcel.readString()!!
                categoryLabel = parcel.readString()!!
                categoryCode = parcel.readString()!!
                trainingPlanCode = parcel.readString()!!
                source = parcel.readString()!!
                internalSource = parcel.readString()!!
                historyCode = parcel.readString()!!
                exerciseSourceCode = parcel.readString()
                calories = parcel.readInt()
                editable = parcel.readInt() != 0
                deletable = parcel.readInt() != 0
                uuid = parcel.readString()
                isChecked = parcel.readInt() != 0
                createdAt = parcel.readLong()
                completedAt = parcel.readString()!!
                timezone = parcel.readString()!!
                addedToFavoritesTime = parcel.readLong()
                recentSubmitTime = parcel.readLong()
                activityPoints = parcel.readInt()
                notes = parcel.readString()
                synonyms = parcel.readString()
                plannedExerciseCode = parcel.readString()
            }
        }

        /**
         * Creates an array of the requested size that Android fills afterwards.
         */
        override fun newArray(size: Int): Array<AdvancedWorkoutsExerciseDatabase?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdvancedWorkoutsExerciseDatabase> = Creator()
    }
}
