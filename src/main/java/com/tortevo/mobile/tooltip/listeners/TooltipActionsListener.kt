/*
 * Callback a tooltip's view sends when the member dismisses it.
 */
package com.tortevo.mobile.tooltip.listeners

interface TooltipActionsListener {
    fun onClose()
}
