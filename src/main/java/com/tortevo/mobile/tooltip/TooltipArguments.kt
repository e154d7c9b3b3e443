package com.tortevo.mobile.tooltip

/** A tooltip to show: the zone it highlights and its hint. */
data class TooltipArguments(
    val tooltipShape: TooltipShape,
    val hint: String
)
