/*
 * Carries a muscle analysis result with four progress values, three body-region state strings and
 * an optional quote, built from JSON by MuscleDetailsDeserializer and passed between Android
 * components as a Parcelable. Creator and writeToParcel must agree field for field: progress
 * values go through writeParcelable, strings through writeString, and the quote behind an int
 * presence flag.
 */
package com.tortevo.mobile.analysis.client.dto

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.tortevo.mobile.analysis.client.deserializer.MuscleDetailsDeserializer

/**
 * Jackson builds instances through the named deserializer rather than through the annotated
 * constructor.
 */
@JsonDeserialize(using = MuscleDetailsDeserializer::class)
data class MuscleDetails(
    @JsonProperty("muscleBioAge") val muscleBioAge: IProgressValue?,
    @JsonProperty("upperBodyAge") val uppedBodyAge: IProgressValue?,
    @JsonProperty("coreAge") val coreAge: IProgressValue?,
    @JsonProperty("lowerBodyAge") val lowerBodyAge: IProgressValue?,
    @JsonProperty("upperBodyMusclesState") val upperBodyImbalance: String?,
    @JsonProperty("coreBodyMusclesState") val coreBodyImbalance: String?,
    @JsonProperty("lowerBodyMusclesState") val lowerBodyImbalance: String?,
    @JsonProperty("quote") val quote: Quote?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MuscleDetails> = Creator()
    }

    class Creator : Parcelable.Creator<MuscleDetails> {
        /**
         * Reads in exactly the order writeToParcel writes; readParcelable resolves each stored
         * IProgressValue class with MuscleDetails' class loader, and a null written value reads
         * back as null.
         */
        override fun createFromParcel(source: Parcel) = MuscleDetails(
            source.readParcelable<IProgressValue>(MuscleDetails::class.java.classLoader),
            source.readParcelable<IProgressValue>(MuscleDetails::class.java.classLoader),
            source.readParcelable<IProgressValue>(MuscleDetails::class.java.classLoader),
            source.readParcelable<IProgressValue>(MuscleDetails::class.java.classLoader),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() != 0) Quote.CREATOR.createFromParcel(source) else null
        )
        override fun newArray(size: Int): Array<MuscleDetails?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeParcelable(muscleBioAge, flags)
        writeParcelable(uppedBodyAge, flags)
        writeParcelable(coreAge, flags)
        writeParcelable(lowerBodyAge, flags)
        writeString(upperBodyImbalance)
        writeString(coreBodyImbalance)
        writeString(lowerBodyImbalance)
        // presence flag followed by the quote itself
        if (quote != null) {
            writeInt(1)
            // quote is a val, so the null check lets it be used here as non-null.
            quote.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
    }
}
