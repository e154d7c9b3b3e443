/*
 * What the tooltip view displays, built by TooltipActivity from its arguments.
 */
package com.tortevo.mobile.tooltip.viewmodel

import com.tortevo.mobile.tooltip.TooltipShape

data class TooltipViewModel(
    val tooltipText: String,
    val tooltipShape: TooltipShape
)
