package com.tortevo.mobile.core.extensions

import android.app.Activity
import androidx.annotation.ColorInt

/** Colours the status bar and the navigation bar of this activity's window. */
fun Activity.setSystemBarsColors(@ColorInt statusBarColor: Int, @ColorInt navigationBarColor: Int) {
    window.statusBarColor = statusBarColor
    window.navigationBarColor = navigationBarColor
}
