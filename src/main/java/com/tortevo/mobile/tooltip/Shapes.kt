package com.tortevo.mobile.tooltip

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The zone a tooltip highlights: a circle around a centre, or a rectangle from its top-left corner.
 */
sealed class TooltipShape : Parcelable

@Parcelize
data class CircleShape(
    val xCenterPos: Float,
    val yCenterPos: Float,
    val radius: Float
) : TooltipShape()

@Parcelize
data class RectangleShape(
    val xStartPos: Float,
    val yStartPos: Float,
    val width: Float,
    val height: Float,
    val cornerRadius: Float = 0f
) : TooltipShape()
