/*
 * What the presenter needs from a tile view: showing or hiding its lock icon.
 */
package com.tortevo.mobile.dashboard3.widget.view


interface IDefaultWidgetView {
    fun showLockedState(isLocked: Boolean)
}
