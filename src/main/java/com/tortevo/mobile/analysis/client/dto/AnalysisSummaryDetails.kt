/*
 * Holds one analysis summary received as JSON, read through Jackson annotations, and lets Android
 * pass it between components as a Parcelable. The constructor properties are the JSON fields: two
 * range strings, a current attribute set, eight SummaryDetailsWithCurrent summaries and six
 * IDataListWrapper values. writeToParcel and CREATOR.createFromParcel must read and write fields
 * in exactly the same order. Adding, removing or reordering a property means changing both methods
 * together.
 */
package com.tortevo.mobile.analysis.client.dto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each JsonProperty key is the JSON field name, and some keys differ from the Kotlin property
 * names. Renaming a property therefore leaves the JSON mapping unchanged, but renaming a key
 * breaks binding.
 */
data class AnalysisSummaryDetails(
        @JsonProperty("rangeStart") val rangeStart: String,
        @JsonProperty("rangeEnd") val rangeEnd: String,
        @JsonProperty("strength") val dataListWrapper: IDataListWrapper?,
        @JsonProperty("current") val currentSet: CurrentAttributeSet?,
        @JsonProperty("weightSummary") val weightSummary: SummaryDetailsWithCurrent?,
        @JsonProperty("bmiSummary") val bmiSummary: SummaryDetailsWithCurrent?,
        @JsonProperty("bodyFatSummary") val bodyFatSummary: SummaryDetailsWithCurrent?,
        @JsonProperty("circumferenceSummary") val waistHipRatioSummary: SummaryDetailsWithCurrent?,
        @JsonProperty("restingHeartRateSummary") val restingHeartRateSummary: SummaryDetailsWithCurrent?,
        @JsonProperty("systolicSummary") val systolicSummary: SummaryDetailsWithCurrent?,
        @JsonProperty("diastolicSummary") val diastolicSummary: SummaryDetailsWithCurrent?,
        @JsonProperty("vo2MaxSummary") val vo2MaxSummary: SummaryDetailsWithCurrent?,
        @JsonProperty("totalBioAge") val totalBioAgeSummary: IDataListWrapper?,
        @JsonProperty("muscleBioAge") val muscleBioAgeSummary: IDataListWrapper?,
        @JsonProperty("metabolicBioAge") val metabolicBioAgeSummary: IDataListWrapper?,
        @JsonProperty("cardioBioAge") val cardioBioAgeSummary: IDataListWrapper?,
        @JsonProperty("flexibilityBioAge") val flexBioAgeSummary: IDataListWrapper?
) : Parcelable {
    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is rangeStart, rangeEnd, one wrapper, nine flagged inline objects, then five
     * wrappers. createFromParcel reads the same sequence by position, with no field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(rangeStart)
            writeString(rangeEnd)
            // writeParcelable records the runtime class name before the contents, or a null
            // marker. This lets the reader rebuild whichever IDataListWrapper implementation was
            // stored.
            writeParcelable(dataListWrapper, flags)
            // Concrete-typed fields are written inline, preceded by a presence flag
            if (currentSet != null) {
                // Writes a flag of 1 for present and 0 for null, so the reader knows whether an
                // object body follows. The body itself carries no class name, so the reader must
                // already know its type.
                writeInt(1)
                currentSet.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            if (weightSummary != null) {
                writeInt(1)
                weightSummary.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            if (bmiSummary != null) {
                writeInt(1)
                bmiSummary.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            if (bodyFatSummary != null) {
                writeInt(1)
                bodyFatSummary.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            if (waistHipRatioSummary != null) {
                writeInt(1)
                waistHipRatioSummary.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            if (restingHeartRateSummary != null) {
                writeInt(1)
                restingHeartRateSummary.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            if (systolicSummary != null) {
                writeInt(1)
                systolicSummary.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            if (diastolicSummary != null) {
                writeInt(1)
                diastolicSummary.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            if (vo2MaxSummary != null) {
                writeInt(1)
                vo2MaxSummary.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            // The five bio-age wrappers use the same class-name path as dataListWrapper, so each
            // one may be null.
            writeParcelable(totalBioAgeSummary, flags)
            writeParcelable(muscleBioAgeSummary, flags)
            writeParcelable(metabolicBioAgeSummary, flags)
            writeParcelable(cardioBioAgeSummary, flags)
            writeParcelable(flexBioAgeSummary, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AnalysisSummaryDetails> {
        /**
         * Reads are positional, so any drift from writeToParcel shifts every later field. The !!
         * on the two strings throws if a null string is read. Parcels written by writeToParcel
         * never contain one, because both properties are non-null.
         */
        override fun createFromParcel(source: Parcel): AnalysisSummaryDetails {
            return with(source) {
                // Each readInt consumes one presence flag just before its body. For example, if
                // weightSummary is null and bmiSummary is present, the stream holds 0, then 1,
                // then bmiSummary's fields. The wrappers are resolved with this class's class
                // loader.
                AnalysisSummaryDetails(
                        readString()!!,
                        readString()!!,
                        readParcelable<IDataListWrapper?>(AnalysisSummaryDetails::class.java.classLoader),
                        if (readInt() != 0) CurrentAttributeSet.CREATOR.createFromParcel(this) else null,
                        if (readInt() != 0) SummaryDetailsWithCurrent.CREATOR.createFromParcel(this) else null,
                        if (readInt() != 0) SummaryDetailsWithCurrent.CREATOR.createFromParcel(this) else null,
                        if (readInt() != 0) SummaryDetailsWithCurrent.CREATOR.createFromParcel(this) else null,
                        if (readInt() != 0) SummaryDetailsWithCurrent.CREATOR.createFromParcel(this) else null,
                        if (readInt() != 0) SummaryDetailsWithCurrent.CREATOR.createFromParcel(this) else null,
                        if (readInt() != 0) SummaryDetailsWithCurrent.CREATOR.createFromParcel(this) else null,
                        if (readInt() != 0) SummaryDetailsWithCurrent.CREATOR.createFromParcel(this) else null,
                        if (readInt() != 0) SummaryDetailsWithCurrent.CREATOR.createFromParcel(this) else null,
                        readParcelable<IDataListWrapper?>(AnalysisSummaryDetails::class.java.classLoader),
                        readParcelable<IDataListWrapper?>(AnalysisSummaryDetails::class.java.classLoader),
                        readParcelable<IDataListWrapper?>(AnalysisSummaryDetails::class.java.classLoader),
                        readParcelable<IDataListWrapper?>(AnalysisSummaryDetails::class.java.classLoader),
                        readParcelable<IDataListWrapper?>(AnalysisSummaryDetails::class.java.classLoader))
            }
        }

        /**
         * The Parcelable contract uses this to build typed arrays. Every slot starts as null.
         */
        override fun newArray(size: Int): Array<AnalysisSummaryDetails?> {
            return arrayOfNulls(size)
        }
    }
}
