package com.tortevo.mobile.core.util

import android.view.View

/**
 * Fades views in and out, and expands or collapses them.
 */
object AnimationUtils {

    const val DEFAULT_DURATION = 300L

    /** Fades [view] to [visibility] (VISIBLE, INVISIBLE or GONE) over [duration] ms. */
    @JvmStatic
    @JvmOverloads
    fun setAnimatedVisibility(view: View, visibility: Int, duration: Long = DEFAULT_DURATION) {
        view.animate().cancel()
        if (visibility == View.VISIBLE) {
            if (view.visibility != View.VISIBLE) view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).setDuration(duration).start()
        } else {
            view.animate().alpha(0f).setDuration(duration).withEndAction { view.visibility = visibility }.start()
        }
    }

    @JvmStatic
    fun expand(view: View) = setAnimatedVisibility(view, View.VISIBLE)

    @JvmStatic
    fun collapse(view: View) = setAnimatedVisibility(view, View.GONE)
}
