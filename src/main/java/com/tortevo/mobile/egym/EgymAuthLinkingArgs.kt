package com.tortevo.mobile.egym

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** What the eGym account linking screen is opened with (ITortevoIntentsFactory.eGymAuthLinkingIntent). */
@Parcelize
class EgymAuthLinkingArgs : Parcelable
