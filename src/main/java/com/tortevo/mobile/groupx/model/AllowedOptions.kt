/*
 * Stores one company's class permissions as a row of the allowed_options table, with the company
 * id as primary key. The permissions are read from server JSON through the Jackson property names.
 * The class also passes between Android components as a Parcelable written by hand, so
 * writeToParcel and CREATOR must keep the same field order.
 */
package com.tortevo.mobile.groupx.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * What the club (or, under [BRAND_COMPANY_ID], the whole brand) lets its members do with classes: book single
 * classes, book and cancel, use the waiting list, see the balance, filter to their own classes. All off unless the
 * server says otherwise.
 */
@Entity(tableName = "allowed_options")
data class AllowedOptions(
    @PrimaryKey
    @ColumnInfo(name = "company_id")
    var companyId: String = BRAND_COMPANY_ID,
    @ColumnInfo(name = "single_class_access")
    @JsonProperty("singleClassAccess") var isSingleClassAccess: Boolean = false,
    @ColumnInfo(name = "add_to_class")
    @JsonProperty("addToClass") var isAddToClassAllowed: Boolean = false,
    @ColumnInfo(name = "remove_from_class")
    @JsonProperty("removeFromClass") var isRemoveFromClassAllowed: Boolean = false,
    @ColumnInfo(name = "add_to_waitlist")
    @JsonProperty("addToWaitlist") var isAddToWaitlistAllowed: Boolean = false,
    @ColumnInfo(name = "remove_from_waitlist")
    @JsonProperty("removeFromWaitlist") var isRemoveFromWaitlistAllowed: Boolean = false,
    @ColumnInfo(name = "balance_allowed")
    @JsonProperty("balanceAllowed") var isBalanceAllowed: Boolean = false,
    @ColumnInfo(name = "my_classes_allowed")
    @JsonProperty("myClassesAllowed") var isFilterMyClassesAllowed: Boolean = false
) : Parcelable {

    /**
     * The parcel holds no file descriptors, so no content flags are reported.
     */
    override fun describeContents() = 0

    /**
     * The field order is the parcel format. createFromParcel reads one string and then seven ints
     * in exactly this order, so adding or moving a field means changing both sides together. Each
     * boolean goes out as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // companyId is a non-null String, which is what lets the reader apply !! to readString.
        dest.writeString(companyId)
        dest.writeInt(if (isSingleClassAccess) 1 else 0)
        dest.writeInt(if (isAddToClassAllowed) 1 else 0)
        dest.writeInt(if (isRemoveFromClassAllowed) 1 else 0)
        dest.writeInt(if (isAddToWaitlistAllowed) 1 else 0)
        dest.writeInt(if (isRemoveFromWaitlistAllowed) 1 else 0)
        dest.writeInt(if (isBalanceAllowed) 1 else 0)
        dest.writeInt(if (isFilterMyClassesAllowed) 1 else 0)
    }

    companion object {
        /** The company id the brand-wide options are kept under. */
        const val BRAND_COMPANY_ID = "brand"

        /**
         * Makes CREATOR a static field on the class itself, where the Parcelable machinery looks
         * it up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AllowedOptions> = object : Parcelable.Creator<AllowedOptions> {
            // The arguments are positional and follow the constructor's order, so each read fills
            // the field written in the same place. Any non-zero int reads back as true.
            override fun createFromParcel(source: Parcel) = AllowedOptions(source.readString()!!,
                source.readInt() != 0, source.readInt() != 0, source.readInt() != 0, source.readInt() != 0,
                source.readInt() != 0, source.readInt() != 0, source.readInt() != 0)

            // Used when an array of these is unparcelled. Its slots start as null.
            override fun newArray(size: Int): Array<AllowedOptions?> = arrayOfNulls(size)
        }
    }
}
