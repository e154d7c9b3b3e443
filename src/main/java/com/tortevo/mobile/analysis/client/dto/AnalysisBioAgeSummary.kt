/*
 * Holds five optional bio-age detail sections read from JSON through Jackson property names, and
 * lets the summary travel between Android components as a Parcelable. Writing and reading both
 * follow the fixed field order total, muscle, metabolic, cardio, flexibility, with each section
 * preceded by an int presence flag.
 */
package com.tortevo.mobile.analysis.client.dto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The flexDetails property binds to the JSON key "flexibilityDetails", not to its own name.
 */
class AnalysisBioAgeSummary(
        @JsonProperty("totalDetails")
        val totalDetails: TotalDetails? = null,
        @JsonProperty("muscleDetails")
        val muscleDetails: MuscleDetails? = null,
        @JsonProperty("metabolicDetails")
        val metabolicDetails: MetabolicDetails? = null,
        @JsonProperty("cardioDetails")
        val cardioDetails: CardioDetails? = null,
        @JsonProperty("flexibilityDetails")
        val flexDetails: FlexDetails? = null
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        totalDetails?.apply {
            // Flag 1 means a section body follows and 0 means null. For example, if only
            // totalDetails is null, the parcel starts 0, 1, followed by the muscle bytes.
            parcel.writeInt(1)
            totalDetails.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        muscleDetails?.apply {
            parcel.writeInt(1)
            muscleDetails.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        metabolicDetails?.apply {
            parcel.writeInt(1)
            metabolicDetails.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        cardioDetails?.apply {
            parcel.writeInt(1)
            cardioDetails.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        flexDetails?.apply {
            parcel.writeInt(1)
            flexDetails.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalysisBioAgeSummary> = object : Parcelable.Creator<AnalysisBioAgeSummary> {
            override fun createFromParcel(parcel: Parcel): AnalysisBioAgeSummary {
                // Reads the flags in exactly the write order, and a nonzero flag hands off to that
                // section's creator. Reordering either side would misalign every later read.
                return AnalysisBioAgeSummary(
                        if (parcel.readInt() != 0) TotalDetails.CREATOR.createFromParcel(parcel) else null,
                        if (parcel.readInt() != 0) MuscleDetails.CREATOR.createFromParcel(parcel) else null,
                        if (parcel.readInt() != 0) MetabolicDetails.CREATOR.createFromParcel(parcel) else null,
                        if (parcel.readInt() != 0) CardioDetails.CREATOR.createFromParcel(parcel) else null,
                        if (parcel.readInt() != 0) FlexDetails.CREATOR.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<AnalysisBioAgeSummary?> {
                return arrayOfNulls(size)
            }
        }
    }
}
