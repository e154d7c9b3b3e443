/*
 * The widget states the presenter switches between: progress, content, error, locked and intro.
 */
package com.tortevo.mobile.activity.widgets.activity_levels.view

/** The "my activity" widget's states. */
interface IActivityWidgetView {
    fun showProgress()
    fun showContent(animate: Boolean)
    fun showError()
    fun showLockedState(isLocked: Boolean)
    fun showIntro()
    fun hideIntro()
}
