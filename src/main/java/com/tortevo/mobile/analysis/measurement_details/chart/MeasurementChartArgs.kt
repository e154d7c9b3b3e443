/*
 * Carries a chart screen's arguments (yearly flag and measurement data) across a Parcel.
 * writeToParcel and createFromParcel must handle the fields in the same order.
 */
package com.tortevo.mobile.analysis.measurement_details.chart

import android.os.Parcel
import android.os.Parcelable

import com.tortevo.mobile.analysis.model.MeasurementData

data class MeasurementChartArgs(val isYearly: Boolean, val measurementData: MeasurementData) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Parcel has no boolean writer here, so the flag is stored as 1 or 0. It is read back as
        // "non-zero means true".
        parcel.writeInt(if (isYearly) 1 else 0)
        parcel.writeParcelable(measurementData, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MeasurementChartArgs> {
            override fun createFromParcel(parcel: Parcel): MeasurementChartArgs {
                return MeasurementChartArgs(
                        parcel.readInt() != 0,
                        parcel.readParcelable(MeasurementChartArgs::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<MeasurementChartArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
