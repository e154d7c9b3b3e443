/*
 * Holds whether a created report recurs and passes that one flag through an Android Parcel as a
 * single int.
 */
package com.tortevo.mobile.checkin_history.report.create.model

import android.os.Parcel
import android.os.Parcelable

data class ReportResult(
    val isRecurringReport: Boolean
) : Parcelable {

    /**
     * No file descriptors are held.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Hash is 1 for a recurring report and 0 otherwise
    override fun hashCode(): Int {
        return if (isRecurringReport) 1 else 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as 1 or 0; createFromParcel reads any nonzero int as true, so both must change
        // together.
        parcel.writeInt(if (isRecurringReport) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ReportResult> {

        override fun createFromParcel(parcel: Parcel): ReportResult {
            return ReportResult(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ReportResult?> {
            return arrayOfNulls(size)
        }
    }
}
