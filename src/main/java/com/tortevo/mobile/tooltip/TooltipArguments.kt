package com.tortevo.mobile.tooltip

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** What a tooltip shows: the zone it highlights and the text beside it. */
@Parcelize
data class TooltipArguments(
    val tooltipShape: TooltipShape,
    val tooltipText: String
) : Parcelable
