/*
 * Carries the page type, an optional metabolic or cardio type, an optional exercise and a start
 * and end date string from one screen to another as a Parcelable. writeToParcel and
 * createFromParcel must keep the same field order. Enums travel by their constant name, and each
 * nullable field is preceded by an int flag: 1 when the value follows, 0 when it is absent.
 */
package com.tortevo.mobile.analysis.history_log

import android.os.Parcel
import android.os.Parcelable
import com.tortevo.mobile.analysis.client.dto.AnalysisExercise
import com.tortevo.mobile.analysis.model.CardioType
import com.tortevo.mobile.analysis.model.MetabolicType
import com.tortevo.mobile.analysis.model.OverviewPageType

data class LogActivityArgs(val pageType: OverviewPageType,
                           val metabolicType: MetabolicType?,
                           val cardioType: CardioType?,
                           val analysisExercise: AnalysisExercise?,
                           val startDate: String,
                           val endDate: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageType.name)
        // The flag is needed because the reader cannot tell from the stream alone whether a name
        // string follows; without it, every later read would shift.
        if (metabolicType != null) {
            parcel.writeInt(1)
            parcel.writeString(metabolicType.name)
        } else {
            parcel.writeInt(0)
        }
        if(cardioType != null) {
            parcel.writeInt(1)
            parcel.writeString(cardioType.name)
        } else {
            parcel.writeInt(0)
        }
        if(analysisExercise != null) {
            parcel.writeInt(1)
            parcel.writeParcelable(analysisExercise, 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(startDate)
        parcel.writeString(endDate)
    }

    /**
     * Reads fields back in exactly the order they were written. valueOf throws if a stored name no
     * longer matches a constant, and the !! calls expect the strings to have been written
     * non-null.
     */
    companion object CREATOR : Parcelable.Creator<LogActivityArgs> {
        override fun createFromParcel(parcel: Parcel): LogActivityArgs {
            return LogActivityArgs(
                    pageType = OverviewPageType.valueOf(parcel.readString()!!),
                    metabolicType = if (parcel.readInt() != 0) MetabolicType.valueOf(parcel.readString()!!) else null,
                    cardioType = if (parcel.readInt() != 0) CardioType.valueOf(parcel.readString()!!) else null,
                    analysisExercise = if (parcel.readInt() != 0) parcel.readParcelable(AnalysisExercise::class.java.classLoader) else null,
                    startDate = parcel.readString()!!,
                    endDate = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LogActivityArgs?> {
            return arrayOfNulls(size)
        }
    }
}
