/*
 * Holds one exercise entry of an advanced workout, with its library, category, source, completion
 * and scoring fields, and lets it pass between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, putting each list's size before its items. CREATOR reads
 * them back in the same order and rebuilds the object. The no-argument constructor fills every
 * field with an empty, zero or false value. copy() gives the copy its own icon and attribute
 * lists, so changing those lists on the copy leaves the original's lists as they were.
 */
package com.tortevo.mobile.advanced_workouts.list.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO

/**
 * CREATOR is written by hand in the companion object, so lint's ParcelCreator check is turned off
 * here.
 */
@SuppressLint("ParcelCreator")
data class AdvancedWorkoutsExercise(
    var uniqueCode: String,
    var code: String = "",
    var libraryLabel: String? = "",
    var libraryCode: String = "",
    var label: String = "",
    var icons: ArrayList<String> = arrayListOf(),
    var description: String = "",
    var version: Int = 1,
    var attributes: ArrayList<AttributeDTO> = arrayListOf(),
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
    var activityPoints: Int = 0,
    var notes: String? = null,
    var plannedExerciseCode: String? = null
) : Parcelable {

    /**
     * Values are positional and line up with the primary constructor. Note that libraryLabel,
     * exerciseSourceCode and uuid become "" here, not null, and createdAt becomes 0L.
     */
    constructor() : this(
        "", "", "", "", "",
        ArrayList(), "", 1, ArrayList(), "",
        "", "", "", "", "",
        "", 0, false, false, "", false,
        0L, "", "", 0, plannedExerciseCode = null
    )

    // Deep copy: the icon and attribute lists are duplicated, attributes are copied one by one
    fun copy(): AdvancedWorkoutsExercise = AdvancedWorkoutsExercise(
        uniqueCode, code, libraryLabel, libraryCode, label,
        ArrayList(icons.toList()), description, version, ArrayList(attributes.map { it.copy() }), categoryLabel,
        categoryCode, trainingPlanCode, source, internalSource, historyCode,
        exerciseSourceCode, calories, editable, deletable, uuid, isChecked,
        createdAt, completedAt, timezone, activityPoints, notes, plannedExerciseCode
    )

    /**
     * Returns "" for an empty list instead of throwing on index 0.
     */
    fun firstIconOrEmpty(): String = if (icons.isEmpty()) "" else icons[0]

    /**
     * Either code counts as a daily routine; both checks are exact, case-sensitive string matches.
     */
    fun isDailyRoutine(): Boolean = code == "daily_routine" || code == "1703"

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes is the parcel's layout, and createFromParcel must read in exactly this
     * order. A new field has to be added at the same position in both methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uniqueCode)
        dest.writeString(code)
        dest.writeString(libraryLabel)
        dest.writeString(libraryCode)
        dest.writeString(label)

        // The count goes first so the reader knows how many strings follow.
        dest.writeInt(icons.size)
        for (icon in icons) {
            dest.writeString(icon)
        }
        dest.writeString(description)
        dest.writeInt(version)

        dest.writeInt(attributes.size)
        for (attribute in attributes) {
            // writeParcelable records each attribute's class name, which the reader uses to find
            // its creator.
            dest.writeParcelable(attribute, flags)
        }

        dest.writeString(categoryLabel)
        dest.writeString(categoryCode)
        dest.writeString(trainingPlanCode)
        dest.writeString(source)
        dest.writeString(internalSource)
        dest.writeString(historyCode)
        dest.writeString(exerciseSourceCode)
        dest.writeInt(calories)
        // Booleans travel as 1 or 0; the reader treats any nonzero value as true.
        dest.writeInt(if (editable) 1 else 0)
        dest.writeInt(if (deletable) 1 else 0)
        dest.writeString(uuid)
        dest.writeInt(if (isChecked) 1 else 0)
        dest.writeLong(createdAt)
        dest.writeString(completedAt)
        dest.writeString(timezone)
        dest.writeInt(activityPoints)
        dest.writeString(notes)
        dest.writeString(plannedExerciseCode)
    }

    companion object {
        const val INTERNAL_SOURCE_TRAINING_PLAN = "training_plan"
        const val INTERNAL_SOURCE_EXERCISE = "exercise"
        const val INTERNAL_SOURCE_HISTORY = "history"
        const val SOURCE_TORTEVO = "tortevo"
        const val CODE_EGYM_CIRCLE = "egym_circle"

        @JvmField
        val CREATOR = object : Parcelable.Creator<AdvancedWorkoutsExercise> {
            override fun createFromParcel(source: Parcel): AdvancedWorkoutsExercise {
                val uniqueCode = source.readString()
                val code = source.readString()
                val libraryLabel = source.readString()
                val libraryCode = source.readString()
                val label = source.readString()
                val icons = arrayListOf<String>()

                // One counter serves both list loops and is reset before the second one.
                var currentIndex = 0
                val iconsCount = source.readInt()

                // Runs iconsCount times, so a count of 0 or less reads no icons. A null icon
                // string fails the !! check and throws.
                while (currentIndex < iconsCount) {
                    currentIndex++
                    icons.add(source.readString()!!)
                }

                val description = source.readString()
                val version = source.readInt()
                val attr = arrayListOf<AttributeDTO>()

                currentIndex = 0
                val attributesCount = source.readInt()

                // This class's class loader resolves AttributeDTO. A null attribute throws through
                // !!.
                while (currentIndex < attributesCount) {
                    currentIndex++
                    attr.add(source.readParcelable<AttributeDTO>(AdvancedWorkoutsExercise::class.java.classLoader)!!)
                }

                val categoryLabel = source.readString()
                val categoryCode = source.readString()
                val trainingPlanCode = source.readString()
                // Named exerciseSource because source is already the Parcel parameter.
                val exerciseSource = source.readString()
                val internalSource = source.readString()
                val historyCode = source.readString()
                val exerciseSourceCode = source.readString()
                val calories = source.readInt()
                val editable = source.readInt() != 0
                val deletable = source.readInt() != 0
                val uuid = source.readString()
                val ischecked = source.readInt() != 0
                val createdAt = source.readLong()
                val completedAt = source.readString()
                val timezone = source.readString()
                val activityPoints = source.readInt()
                val notes = source.readString()
                val plannedExerciseCode = source.readString()

                // Every !! throws NullPointerException if the parcel held null for that field.
                // libraryLabel, exerciseSourceCode, uuid, notes and plannedExerciseCode are
                // nullable and are passed through as read.
                return AdvancedWorkoutsExercise(
                    uniqueCode!!, code!!, libraryLabel, libraryCode!!, label!!,
                    icons, description!!, version, attr, categoryLabel!!,
                    categoryCode!!, trainingPlanCode!!, exerciseSource!!, internalSource!!, historyCode!!,
                    exerciseSourceCode, calories, editable, deletable, uuid, ischecked,
                    createdAt, completedAt!!, timezone!!, activityPoints, notes, plannedExerciseCode
                )
            }

            // The framework fills the array itself, so it starts with all elements null.
            override fun newArray(size: Int): Array<AdvancedWorkoutsExercise?> {
                return arrayOfNulls(size)
            }
        }
    }
}
