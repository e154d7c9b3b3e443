/*
 * Holds one unit's progress, read from JSON, stored as a Room row keyed by unitId, and sent as a
 * Parcelable together with its nested module progresses. writeToParcel and Creator must keep the
 * same field order: four strings, a module count, and then each module in ModuleProgress's own
 * parcel form.
 */
package com.tortevo.mobile.preventioncourses.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.ArrayList

@Entity(tableName = "unit_progress", primaryKeys = ["unitId"])
data class UnitProgress(
    @JsonProperty("unitId") val unitId: String,
    @JsonIgnore var courseId: String = "",
    @JsonProperty("status") var status: ProgressStatus,
    @JsonProperty("unlocksAt") val unlocksAt: String? = null,
    @JsonProperty("moduleProgresses") val modules: List<ModuleProgress>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnitProgress> = Creator()
    }

    class Creator : Parcelable.Creator<UnitProgress> {

        override fun createFromParcel(`in`: Parcel): UnitProgress {
            val unitId = `in`.readString()!!
            val courseId = `in`.readString()!!
            val status = ProgressStatus.valueOf(`in`.readString()!!)
            // unlocksAt may be null, so it is read without the non-null assertion the other
            // strings use.
            val unlocksAt = `in`.readString()
            val modulesData = `in`.readInt()
            val modules = ArrayList<ModuleProgress>(modulesData)
            // Loops exactly modulesData times: a count of 3 reads three modules, and a count of 0
            // skips the loop.
            for (i in modulesData downTo 1) {
                val module = ModuleProgress.CREATOR.createFromParcel(`in`)
                modules.add(module)
            }
            return UnitProgress(unitId, courseId, status, unlocksAt, modules)
        }

        override fun newArray(size: Int): Array<UnitProgress?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unitId)
        parcel.writeString(courseId)
        parcel.writeString(status.name)
        parcel.writeString(unlocksAt)
        // The count goes first so the reader knows how many module entries follow.
        parcel.writeInt(modules.size)
        modules.forEach { module -> module.writeToParcel(parcel, 0) }
    }
}
