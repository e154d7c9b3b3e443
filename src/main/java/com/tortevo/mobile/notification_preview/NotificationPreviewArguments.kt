/*
 * Carries a notification preview's fields between Android components as a Parcelable.
 * writeToParcel and createFromParcel must keep the same field order, because a parcel is read back
 * positionally.
 */
package com.tortevo.mobile.notification_preview

import android.os.Parcel
import android.os.Parcelable

data class NotificationPreviewArguments(val notificationId: String,
                                        val notificationTitle: String?,
                                        val notificationTargetFeature: String?,
                                        val notificationTargetFeatureId: String?,
                                        val notificationText: String,
                                        val notificationDate: Long,
                                        val isNearby: Boolean,
                                        val receiverUuid: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationPreviewArguments> = Creator()
    }

    class Creator : Parcelable.Creator<NotificationPreviewArguments> {

        /**
         * Fields are read in writeToParcel's exact order; the !! on id, text and receiverUuid
         * throws if a null string is read for them.
         */
        override fun createFromParcel(source: Parcel) =
            NotificationPreviewArguments(source.readString()!!, source.readString(), source.readString(), source.readString(),
                                         source.readString()!!, source.readLong(), source.readInt() != 0, source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<NotificationPreviewArguments>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(notificationId)
        writeString(notificationTitle)
        writeString(notificationTargetFeature)
        writeString(notificationTargetFeatureId)
        writeString(notificationText)
        writeLong(notificationDate)
        // A Parcel has no boolean field here, so isNearby is written as 1 or 0, and the reader
        // treats any nonzero value as true.
        writeInt(if (isNearby) 1 else 0)
        writeString(receiverUuid)
        // Unit is the result of the with block, matching writeToParcel's Unit return type.
        Unit
    }
}
