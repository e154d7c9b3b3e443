package com.tortevo.mobile.egym.welcome.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** The eGym user a manual link or registration screen is opened for (ITortevoIntentsFactory). */
@Parcelize
class EGymUserInfo : Parcelable
