/*
 * Describes a workout category that Jackson builds from JSON and that Android components pass to
 * each other as a Parcelable. writeToParcel and CREATOR must use the same field order: id, name,
 * calories per minute, then the two flags as ints. getLocalizedName uses a string resource in
 * place of the raw name when the name is a key in a localization map.
 */
package com.tortevo.mobile.workouts.categories.model

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

@SuppressLint("ParcelCreator")
data class Category(
        @param:JsonProperty("id") val id: Int,
        @param:JsonProperty("name") val name: String,
        @param:JsonProperty("caloriePerMinute") val caloriePerMinute: Double,
        @param:JsonProperty("enabled") val isEnabled: Boolean,
        @param:JsonProperty("defaultCategory") val isDefaultCategory: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /*
    * returns the localized name if a resource is mapped for it, otherwise the raw name
    * */
    fun getLocalizedName(context: Context): String {
        var titleResource: Int? = null
        try {
            // The lookup needs an exact match on the raw name. A missing key gives null, so the
            // method falls through and returns the raw name.
            titleResource = LocalizedWorkoutCategories.workoutCategoryMap[name]
            if (titleResource !== null) {
                return context.getString(titleResource)
            }
        } catch (e: Resources.NotFoundException) {
            return name
        }
        return name
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeDouble(caloriePerMinute)
        // Each boolean is written as 1 or 0. The reader treats any non-zero int as true.
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeInt(if (isDefaultCategory) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category {
                // Arguments are read in the same order writeToParcel wrote them. Reordering either
                // side would make fields read the wrong bytes.
                return Category(parcel.readInt(), parcel.readString(), parcel.readDouble(),
                        parcel.readInt() != 0, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): kotlin.Array<Category?> {
                return arrayOfNulls<Category>(size)
            }
        }
    }
}
