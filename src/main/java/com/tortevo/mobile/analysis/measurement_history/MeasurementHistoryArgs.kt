/*
 * Carries the measurement, the date range and the yearly flag to the history screen as one Intent
 * extra, with Parcelable written by hand. writeToParcel and createFromParcel must handle the
 * fields in the same order and with matching types.
 */
package com.tortevo.mobile.analysis.measurement_history

import android.os.Parcel
import android.os.Parcelable
import com.tortevo.mobile.analysis.model.MeasurementData
import java.time.LocalDate

class MeasurementHistoryArgs(
    val measurementData: MeasurementData,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val isYearly: Boolean
) : Parcelable {
    /*
     * Parcelable
     *---------------------------------------------------------------------------------------------
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here (parcelable, two serializables, int) must match the read order in
        // createFromParcel exactly.
        parcel.writeParcelable(measurementData, flags)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isYearly) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds Parcelable creators through a static field named CREATOR, which this named
     * companion object supplies.
     */
    companion object CREATOR : Parcelable.Creator<MeasurementHistoryArgs> {
        override fun createFromParcel(parcel: Parcel): MeasurementHistoryArgs {
            return MeasurementHistoryArgs(
                parcel.readParcelable<MeasurementData>(MeasurementHistoryArgs::class.java.classLoader) as MeasurementData,
                parcel.readSerializable() as LocalDate,
                parcel.readSerializable() as LocalDate,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MeasurementHistoryArgs?> {
            return arrayOfNulls(size)
        }
    }
}
