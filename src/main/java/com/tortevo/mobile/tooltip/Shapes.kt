package com.tortevo.mobile.tooltip

/**
 * The zone a tooltip highlights: a circle around a centre, or a rectangle from its top-left corner.
 */
sealed class TooltipShape

data class CircleShape(
    val xCenterPos: Float,
    val yCenterPos: Float,
    val radius: Float
) : TooltipShape()

data class RectangleShape(
    val xStartPos: Float,
    val yStartPos: Float,
    val width: Float,
    val height: Float,
    val cornerRadius: Float = 0f
) : TooltipShape()
