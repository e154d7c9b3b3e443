package com.tortevo.mobile.core.extensions

import android.app.Activity
import android.view.View
import androidx.annotation.ColorInt

/**
 * Colours the status bar and the navigation bar of this activity's window; with [drawUnderSystemBars] the content
 * is laid out under the bars (the screen then pads its content by the insets).
 */
fun Activity.setSystemBarsColors(
    @ColorInt statusBarColor: Int,
    @ColorInt navigationBarColor: Int = statusBarColor,
    drawUnderSystemBars: Boolean = false
) {
    window.statusBarColor = statusBarColor
    window.navigationBarColor = navigationBarColor
    if (drawUnderSystemBars) {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
