/*
 * A challenges widget view that can be switched between locked and unlocked.
 */
package com.tortevo.mobile.challenges.widget.view

interface IChallengesWidgetView {
    fun showLockedState(isLocked: Boolean)
}
