package com.tortevo.mobile.core.listeners

/**
 * A row or button that was tapped.
 */
fun interface OnSelectedListener {
    fun onSelect()
}
