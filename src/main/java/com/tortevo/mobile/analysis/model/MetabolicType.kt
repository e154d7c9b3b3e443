/*
 * Enum of metabolic categories that travels through Parcels by writing its constant name and
 * rebuilding it with valueOf.
 */
package com.tortevo.mobile.analysis.model

import android.os.Parcel
import android.os.Parcelable

enum class MetabolicType : Parcelable {
  ALL,
  WEIGHT,
  BMI,
  WAIST_HIP_RATIO,
  BODY_FAT;

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
  }

  class Creator : Parcelable.Creator<MetabolicType> {
    /**
     * A null string fails at !!, and an unknown name makes valueOf throw.
     */
    override fun createFromParcel(source: Parcel): MetabolicType = MetabolicType.valueOf(source.readString()!!)

    override fun newArray(size: Int): Array<MetabolicType?> = arrayOfNulls(size)
  }

  companion object {
    /**
     * Exposes CREATOR as the static field that Parcelable lookup requires.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<MetabolicType> = Creator()
  }
}
