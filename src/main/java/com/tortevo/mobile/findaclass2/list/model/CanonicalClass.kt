package com.tortevo.mobile.findaclass2.list.model

import android.os.Parcelable
import androidx.room.Embedded
import com.tortevo.mobile.groupx.model.GroupXClass
import kotlinx.android.parcel.Parcelize

/**
 * A class as the find-a-class lists show and filter it: the stored class with its instructor and activity at hand.
 */
@Parcelize
data class CanonicalClass(
    @Embedded val groupXClass: GroupXClass
) : Parcelable {

    val instructorId: String?
        get() = groupXClass.brief.instructor?.id

    val instructorName: String?
        get() = groupXClass.brief.instructor?.fullName

    val activityId: String?
        get() = groupXClass.brief.classActivity?.id

    val activityName: String?
        get() = groupXClass.brief.classActivity?.description
}
